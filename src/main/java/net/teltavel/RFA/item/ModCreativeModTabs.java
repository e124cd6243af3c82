/*
 * Registers one creative mode tab in the rfa namespace whose icon is a reforged ingot stack and
 * whose contents are the mod's ingots, smithing templates and armor pieces. Every item is read
 * through its ModItems registry object inside lambdas, so nothing is resolved until the tab is
 * built after item registration. register must be handed the mod event bus during setup, or the
 * deferred tab is never created.
 */
package net.teltavel.RFA.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModTabs {
    /**
     * The tab gets the id rfa:reforged_armor from this namespace and the name passed to register
     * below.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "rfa");

    /**
     * The outer supplier runs when the registry event fires, and the builder's final m_257652_
     * call returns the CreativeModeTab that the supplier must yield, built from the icon, key and
     * contents set before it.
     */
    public static final RegistryObject<CreativeModeTab> REFORGED_ARMOR = CREATIVE_MODE_TABS.register("reforged_armor", () ->
            CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.REFORGED_INGOT.get()))
                    .m_257941_(Component.m_237115_("creativetab.reforged_armor"))
                    .m_257501_((pParameters, pOutput) -> {
                        pOutput.m_246326_(ModItems.EMBERSTEEL_INGOT.get());
                        pOutput.m_246326_(ModItems.DARKSTEEL_INGOT.get());
                        pOutput.m_246326_(ModItems.AETHERSTEEL_INGOT.get());
                        pOutput.m_246326_(ModItems.VOIDSTEEL_INGOT.get());
                        pOutput.m_246326_(ModItems.WITHERSTEEL_INGOT.get());

                        pOutput.m_246326_(ModItems.EMBERSTEEL_UPGRADE_TEMPLATE.get());
                        pOutput.m_246326_(ModItems.DARKSTEEL_UPGRADE_TEMPLATE.get());
                        pOutput.m_246326_(ModItems.AETHERSTEEL_UPGRADE_TEMPLATE.get());
                        pOutput.m_246326_(ModItems.VOIDSTEEL_UPGRADE_TEMPLATE.get());
                        pOutput.m_246326_(ModItems.WITHERSTEEL_UPGRADE_TEMPLATE.get());

                        pOutput.m_246326_(ModItems.EMBERSTEEL_HELMET.get());
                        pOutput.m_246326_(ModItems.EMBERSTEEL_CHESTPLATE.get());
                        pOutput.m_246326_(ModItems.EMBERSTEEL_LEGGINGS.get());
                        pOutput.m_246326_(ModItems.EMBERSTEEL_BOOTS.get());

                        pOutput.m_246326_(ModItems.DARKSTEEL_HELMET.get());
                        pOutput.m_246326_(ModItems.DARKSTEEL_CHESTPLATE.get());
                        pOutput.m_246326_(ModItems.DARKSTEEL_LEGGINGS.get());
                        pOutput.m_246326_(ModItems.DARKSTEEL_BOOTS.get());

                        pOutput.m_246326_(ModItems.AETHERSTEEL_HELMET.get());
                        pOutput.m_246326_(ModItems.AETHERSTEEL_CHESTPLATE.get());
                        pOutput.m_246326_(ModItems.AETHERSTEEL_LEGGINGS.get());
                        pOutput.m_246326_(ModItems.AETHERSTEEL_BOOTS.get());

                        pOutput.m_246326_(ModItems.VOIDSTEEL_HELMET.get());
                        pOutput.m_246326_(ModItems.VOIDSTEEL_CHESTPLATE.get());
                        pOutput.m_246326_(ModItems.VOIDSTEEL_LEGGINGS.get());
                        pOutput.m_246326_(ModItems.VOIDSTEEL_BOOTS.get());

                        pOutput.m_246326_(ModItems.WITHERSTEEL_HELMET.get());
                        pOutput.m_246326_(ModItems.WITHERSTEEL_CHESTPLATE.get());
                        pOutput.m_246326_(ModItems.WITHERSTEEL_LEGGINGS.get());
                        pOutput.m_246326_(ModItems.WITHERSTEEL_BOOTS.get());
                    }).m_257652_());

    /**
     * Attaches the deferred register to the bus; call it only once, because Forge throws when a
     * DeferredRegister is registered to a second bus.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}

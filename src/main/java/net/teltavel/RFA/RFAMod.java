package net.teltavel.RFA;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.teltavel.RFA.effect.ModEffects;
import net.teltavel.RFA.item.ModCreativeModTabs;
import net.teltavel.RFA.item.ModItems;

/**
 * The mod's start: Forge constructs it once, and it hands the mod event bus to each register.
 */
@Mod("rfa")
public class RFAMod {

    public RFAMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEffects.register(modEventBus);
        ModItems.register(modEventBus);
        ModCreativeModTabs.register(modEventBus);
    }
}

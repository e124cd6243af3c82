/*
 * Declares each item of the mod as a deferred registry entry in the rfa namespace: a plain
 * reforged ingot, five material ingots, five smithing templates and twenty armor pieces, four per
 * material from ModArmorMaterials. Each entry's supplier runs only when Forge fires the item
 * registry event after register has attached ITEMS to the mod event bus. RegistryObject.get works
 * only after that event. ModArmorMaterials and ModCreativeModTabs read these fields, and the
 * materials reach back to the ingots only through suppliers, so the two classes can initialize in
 * either order.
 */
package net.teltavel.RFA.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.teltavel.RFA.item.custom.ModArmorItem;

public class ModItems {
    /**
     * Each name passed to register becomes the path of the item id, so embersteel_ingot gives
     * rfa:embersteel_ingot, which model, texture and translation lookups use. Names must be valid
     * resource paths, such as lowercase letters, digits and underscores.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "rfa");

    /**
     * This item serves as the creative tab icon in ModCreativeModTabs and is built with default
     * properties.
     */
    public static final RegistryObject<Item> REFORGED_INGOT = ITEMS.register("reforged_ingot",
            () -> new Item(new Item.Properties()));

    /**
     * The five material ingots add an m_41486_() call on their properties that the reforged ingot
     * and the templates do not. These same ingots are the repair ingredients of the matching armor
     * materials.
     */
    public static final RegistryObject<Item> EMBERSTEEL_INGOT = ITEMS.register("embersteel_ingot",
            () -> new Item(new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> DARKSTEEL_INGOT = ITEMS.register("darksteel_ingot",
            () -> new Item(new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> AETHERSTEEL_INGOT = ITEMS.register("aethersteel_ingot",
            () -> new Item(new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> VOIDSTEEL_INGOT = ITEMS.register("voidsteel_ingot",
            () -> new Item(new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> WITHERSTEEL_INGOT = ITEMS.register("withersteel_ingot",
            () -> new Item(new Item.Properties().m_41486_()));
    /**
     * The templates are plain items here; nothing in this class ties them to a material beyond the
     * name.
     */
    public static final RegistryObject<Item> EMBERSTEEL_UPGRADE_TEMPLATE = ITEMS.register("embersteel_upgrade_smithing_template",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DARKSTEEL_UPGRADE_TEMPLATE = ITEMS.register("darksteel_upgrade_smithing_template",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> AETHERSTEEL_UPGRADE_TEMPLATE = ITEMS.register("aethersteel_upgrade_smithing_template",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> VOIDSTEEL_UPGRADE_TEMPLATE = ITEMS.register("voidsteel_upgrade_smithing_template",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> WITHERSTEEL_UPGRADE_TEMPLATE = ITEMS.register("withersteel_upgrade_smithing_template",
            () -> new Item(new Item.Properties()));
    /**
     * The material fixes durability, protection and repair ingot, and the ArmorItem.Type picks the
     * piece; for a helmet the material reads index HELMET.ordinal() of its arrays. Each piece gets
     * its own fresh Item.Properties.
     */
    public static final RegistryObject<Item> EMBERSTEEL_HELMET = ITEMS.register("embersteel_helmet",
            () -> new ModArmorItem(ModArmorMaterials.EMBERSTEEL, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> EMBERSTEEL_CHESTPLATE = ITEMS.register("embersteel_chestplate",
            () -> new ModArmorItem(ModArmorMaterials.EMBERSTEEL, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> EMBERSTEEL_LEGGINGS = ITEMS.register("embersteel_leggings",
            () -> new ModArmorItem(ModArmorMaterials.EMBERSTEEL, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> EMBERSTEEL_BOOTS = ITEMS.register("embersteel_boots",
            () -> new ModArmorItem(ModArmorMaterials.EMBERSTEEL, ArmorItem.Type.BOOTS, new Item.Properties()));
   /**
    * The darksteel set follows the embersteel pattern with only the material constant and name
    * changed. Because all five materials carry equal stats, pieces of different sets share the
    * same numbers.
    */
   public static final RegistryObject<Item> DARKSTEEL_HELMET = ITEMS.register("darksteel_helmet",
            () -> new ModArmorItem(ModArmorMaterials.DARKSTEEL, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> DARKSTEEL_CHESTPLATE = ITEMS.register("darksteel_chestplate",
            () -> new ModArmorItem(ModArmorMaterials.DARKSTEEL, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> DARKSTEEL_LEGGINGS = ITEMS.register("darksteel_leggings",
            () -> new ModArmorItem(ModArmorMaterials.DARKSTEEL, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> DARKSTEEL_BOOTS = ITEMS.register("darksteel_boots",
            () -> new ModArmorItem(ModArmorMaterials.DARKSTEEL, ArmorItem.Type.BOOTS, new Item.Properties()));
    public static final RegistryObject<Item> AETHERSTEEL_HELMET = ITEMS.register("aethersteel_helmet",
            () -> new ModArmorItem(ModArmorMaterials.AETHERSTEEL, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> AETHERSTEEL_CHESTPLATE = ITEMS.register("aethersteel_chestplate",
            () -> new ModArmorItem(ModArmorMaterials.AETHERSTEEL, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> AETHERSTEEL_LEGGINGS = ITEMS.register("aethersteel_leggings",
            () -> new ModArmorItem(ModArmorMaterials.AETHERSTEEL, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> AETHERSTEEL_BOOTS = ITEMS.register("aethersteel_boots",
            () -> new ModArmorItem(ModArmorMaterials.AETHERSTEEL, ArmorItem.Type.BOOTS, new Item.Properties()));
    /**
     * The voidsteel and withersteel sets follow the same pattern. For a new material to appear in
     * the tab, it needs four entries here, a constant in ModArmorMaterials and lines in
     * ModCreativeModTabs.
     */
    public static final RegistryObject<Item> VOIDSTEEL_HELMET = ITEMS.register("voidsteel_helmet",
            () -> new ModArmorItem(ModArmorMaterials.VOIDSTEEL, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> VOIDSTEEL_CHESTPLATE = ITEMS.register("voidsteel_chestplate",
            () -> new ModArmorItem(ModArmorMaterials.VOIDSTEEL, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> VOIDSTEEL_LEGGINGS = ITEMS.register("voidsteel_leggings",
            () -> new ModArmorItem(ModArmorMaterials.VOIDSTEEL, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> VOIDSTEEL_BOOTS = ITEMS.register("voidsteel_boots",
            () -> new ModArmorItem(ModArmorMaterials.VOIDSTEEL, ArmorItem.Type.BOOTS, new Item.Properties()));
    public static final RegistryObject<Item> WITHERSTEEL_HELMET = ITEMS.register("withersteel_helmet",
            () -> new ModArmorItem(ModArmorMaterials.WITHERSTEEL, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> WITHERSTEEL_CHESTPLATE = ITEMS.register("withersteel_chestplate",
            () -> new ModArmorItem(ModArmorMaterials.WITHERSTEEL, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> WITHERSTEEL_LEGGINGS = ITEMS.register("withersteel_leggings",
            () -> new ModArmorItem(ModArmorMaterials.WITHERSTEEL, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> WITHERSTEEL_BOOTS = ITEMS.register("withersteel_boots",
            () -> new ModArmorItem(ModArmorMaterials.WITHERSTEEL, ArmorItem.Type.BOOTS, new Item.Properties()));
    /**
     * Must be called with the mod event bus during mod construction; until then none of the
     * suppliers above run, and any get on these fields throws.
     */
    public static void register(IEventBus eventBus) { ITEMS.register(eventBus); }
}

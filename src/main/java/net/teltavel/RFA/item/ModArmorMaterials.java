/*
 * Defines five armor materials that differ only in name and repair ingot, and answers the game's
 * queries about a material's armor values. Per-piece values come from four-entry arrays indexed by
 * the ordinal of ArmorItem.Type. The repair ingredient is held as a supplier, so the enum can
 * initialize before the ModItems registry objects hold their items.
 */
package net.teltavel.RFA.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * Arguments in order are name, durability multiplier, protection per piece by type ordinal,
     * enchantment value, equip sound, toughness, knockback resistance and a repair ingredient
     * supplier.
     */
    EMBERSTEEL("embersteel", 37, new int[] {3,8,6,3}, 25, SoundEvents.f_11679_,3f ,0.2f,
            () -> Ingredient.m_43929_(ModItems.EMBERSTEEL_INGOT.get())),
    DARKSTEEL("darksteel", 37, new int[] {3,8,6,3}, 25, SoundEvents.f_11679_,3f ,0.2f,
            () -> Ingredient.m_43929_(ModItems.DARKSTEEL_INGOT.get())),
    AETHERSTEEL("aethersteel", 37, new int[] {3,8,6,3}, 25, SoundEvents.f_11679_,3f ,0.2f,
            () -> Ingredient.m_43929_(ModItems.AETHERSTEEL_INGOT.get())),
    VOIDSTEEL("voidsteel", 37, new int[] {3,8,6,3}, 25, SoundEvents.f_11679_,3f ,0.2f,
            () -> Ingredient.m_43929_(ModItems.VOIDSTEEL_INGOT.get())),
    WITHERSTEEL("withersteel", 37, new int[] {3,8,6,3}, 25, SoundEvents.f_11679_,3f ,0.2f,
            () -> Ingredient.m_43929_(ModItems.WITHERSTEEL_INGOT.get()));
    private final String name;
    private final int durabilityMultiplier;
    private final int[] protectionAmounts;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repairIngredient;

    private static final int[] BASE_DURABILITY = new int[] {11,16,15,13}; //base durability per armor piece, scaled by the multiplier

    ModArmorMaterials(String name, int durabilityMultiplier, int[] protectionAmounts, int enchantmentValue, SoundEvent equipSound, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionAmounts = protectionAmounts;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_266425_(ArmorItem.Type pType) { //durability of the given armor piece
        // With the multiplier of 37 that every constant shares, ordinal 0 gives 11 * 37 = 407 and
        // ordinal 1 gives 16 * 37 = 592.
        return BASE_DURABILITY[pType.ordinal()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type pType) {
        // This uses the same ordinal indexing as durability, so ordinal 1 reads 8 from {3,8,6,3};
        // an ordinal past 3 would throw ArrayIndexOutOfBoundsException.
        return this.protectionAmounts[pType.ordinal()];
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        // The supplier runs on each call and builds a new Ingredient; calling it before the ingot
        // is registered fails, because the RegistryObject holds no value yet.
        return this.repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        // EMBERSTEEL gives "rfa:embersteel". The prefix must match the mod id used in the
        // registers.
        return "rfa:" + this.name; //mod_id:name
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}

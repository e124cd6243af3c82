/*
 * Armor item that, while a player wears four pieces of one listed material, keeps that material's
 * status effects active and shows a set-progress tooltip. On each armor tick where the level's
 * m_5776_ check is false, onArmorTick checks that all four armor slots are filled. It then has
 * evaluateArmorEffects walk the static material-to-effects map and add each effect of the matching
 * material that the player lacks. The tooltip counts worn pieces of this item's material against a
 * fixed total of four, then lists that material's bonus lines in a long or short form depending on
 * the shift state.
 */
package net.teltavel.RFA.item.custom;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.teltavel.RFA.effect.ModEffects;
import net.teltavel.RFA.item.ModArmorMaterials;

public class ModArmorItem extends ArmorItem {
    /**
     * Static and shared by every instance, so all ModArmorItem objects hand out effects from one
     * table. Each entry is a template with a 20-tick duration, amplifier 0 and the three trailing
     * flags false. Because effects are re-added only when missing, a worn set keeps refreshing
     * them: an effect added at tick 0 runs out near tick 20 and is added again on the next tick
     * that finds it gone. ImmutableMap keeps insertion order, so materials are checked in the
     * order listed.
     */
    private static final Map<ArmorMaterial, List<MobEffectInstance>> MATERIAL_TO_EFFECT_MAP =
            new ImmutableMap.Builder<ArmorMaterial, List<MobEffectInstance>>()
                    .put(ModArmorMaterials.EMBERSTEEL, List.of(
                            new MobEffectInstance(MobEffects.f_19607_, 20, 0,
                                    false, false, false),

                            new MobEffectInstance(ModEffects.LAVA_WALKER.get(), 20, 0,
                                    false, false, false),

                            new MobEffectInstance(ModEffects.EMBER_VISION.get(), 20, 0,
                                    false, false, false),

                            new MobEffectInstance(ModEffects.FLAME_SIGHT.get(), 20, 0,
                                    false, false, false)))

                    .put(ModArmorMaterials.DARKSTEEL, List.of(
                            new MobEffectInstance(ModEffects.SILENT_STEP.get(), 20, 0,
                                    false, false, false),

                            new MobEffectInstance(ModEffects.SONIC_RESISTANCE.get(), 20, 0,
                                    false, false, false),

                            new MobEffectInstance(ModEffects.VISION_IMMUNITY.get(), 20, 0,
                                    false, false, false)))

                    .put(ModArmorMaterials.AETHERSTEEL, List.of(

                            new MobEffectInstance(ModEffects.FALL_IMMUNITY.get(), 20, 0,
                                    false, false, false),

                            new MobEffectInstance(MobEffects.f_19596_, 20, 0,
                                    false, false, false),

                            new MobEffectInstance(ModEffects.DOUBLE_JUMP.get(), 20, 0,
                                    false, false, false),

                            new MobEffectInstance(ModEffects.KINETIC_GUARD.get(), 20, 0,
                                    false, false, false)))

                    .put(ModArmorMaterials.VOIDSTEEL, List.of(
                            new MobEffectInstance(ModEffects.VOID_BLINK.get(), 20, 0,
                                    false, false, false),

                            new MobEffectInstance(ModEffects.ENDER_FOCUS.get(), 20, 0,
                                    false, false, false),

                            new MobEffectInstance(ModEffects.LEVITATION_IMMUNITY.get(), 20, 0,
                                    false, false, false)))

                    .put(ModArmorMaterials.WITHERSTEEL, List.of(
                            new MobEffectInstance(ModEffects.WITHER_IMMUNITY.get(), 20, 0,
                                    false, false, false),

                            new MobEffectInstance(ModEffects.UNDEAD_RESISTANCE.get(), 20, 0,
                                    false, false, false),

                            new MobEffectInstance(ModEffects.SOUL_STRIDE.get(), 20, 0,
                                    false, false, false)))

                    .build();


    /**
     * Passes all three arguments straight to ArmorItem; the material passed here is what m_40401_
     * later returns and what the tooltip matches on.
     */
    public ModArmorItem(ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }

    /**
     * Invoked for a worn armor stack. The item's own material is never consulted, because
     * evaluateArmorEffects checks every mapped material against what the player wears. With four
     * pieces worn, several calls in one tick are harmless, since effects already present are
     * skipped.
     */
    @Override
    public void onArmorTick(ItemStack stack, Level world, Player player) {
        // Effects are granted only when m_5776_ on the level returns false; otherwise the tick
        // does nothing.
        if (!world.m_5776_()) {
            // A cheap emptiness check runs first. The material comparison happens later, inside
            // evaluateArmorEffects.
            if (hasFullSuitOfArmorOn(player)) {
                evaluateArmorEffects(player);
            }
        }
    }

    /**
     * Returns 0 for a null player, otherwise the number of stacks in the f_35975_ list whose item
     * is an ArmorItem of exactly this material. Stacks of other items, including empty ones, are
     * skipped rather than counted.
     */
    private int countArmorPiecesOfMaterial(Player player, ArmorMaterial material) {
        if (player == null) return 0;

        int count = 0;

        for (ItemStack armorStack : player.m_150109_().f_35975_) {
            if (armorStack.m_41720_() instanceof ArmorItem armorItem) {
                // Identity comparison, so pieces only count when they share the very same material
                // object.
                if (armorItem.m_40401_() == material) {
                    count++;
                }
            }
        }

        return count;
    }


    /**
     * Builds the tooltip in a fixed order: the count line, then the complete or incomplete line,
     * then at most one material block, and finally whatever ArmorItem adds.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        ArmorMaterial material = this.m_40401_();
        // The shift state picks the full or short variant of each bonus line, and only the short
        // variant adds a closing hint line.
        boolean isShift = Screen.m_96638_();
        // On a screen with no player, the count falls back to 0, so the tooltip reads as an
        // incomplete set instead of failing.
        Player player = Minecraft.m_91087_().f_91074_;
        int pieces = player != null ? countArmorPiecesOfMaterial(player, material) : 0;
        // Fixed set size; the incomplete and complete lines are chosen by comparing the worn count
        // with this value.
        int total = 4;

        // The translation key receives the count and total as arguments, for example 3 and 4 when
        // three matching pieces are worn.
        tooltip.add(Component.m_237110_("tooltip.rfa.set_pieces", pieces, total)
                .m_130940_(ChatFormatting.GRAY));

        // With 3 pieces, 3 < 4 selects the dark-red incomplete line, and 4 pieces selects the
        // green complete line. The count cannot exceed 4 unless f_35975_ holds more than four
        // stacks.
        if (pieces < total) {
            tooltip.add(Component.m_237115_("tooltip.rfa.set_incomplete").m_130940_(ChatFormatting.DARK_RED));
        } else {
            tooltip.add(Component.m_237115_("tooltip.rfa.set_complete").m_130940_(ChatFormatting.GREEN));
        }

        // Each material block is an independent if, and the materials are compared by identity, so
        // a material outside these five gets only the count lines and ArmorItem's own text.
        if (material == ModArmorMaterials.EMBERSTEEL) {
            tooltip.add(Component.m_237115_("tooltip.rfa.set_header").m_130944_(ChatFormatting.GRAY, ChatFormatting.BOLD));
            if (isShift) {
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.embersteel.lava_walker.full")).m_130940_(ChatFormatting.GOLD));
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.embersteel.fire_resistance.full")).m_130940_(ChatFormatting.GOLD));
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.embersteel.ember_vision.full")).m_130940_(ChatFormatting.GOLD));
            } else {
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.embersteel.lava_walker.short")).m_130940_(ChatFormatting.GOLD));
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.embersteel.fire_resistance.short")).m_130940_(ChatFormatting.GOLD));
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.embersteel.ember_vision.short")).m_130940_(ChatFormatting.GOLD));
                // The extra line appears only in the short form, after the bullets and in dark
                // grey italics.
                tooltip.add(Component.m_237115_("tooltip.rfa.more_info").m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
            }
        }

        if (material == ModArmorMaterials.DARKSTEEL) {
            tooltip.add(Component.m_237115_("tooltip.rfa.set_header").m_130944_(ChatFormatting.GRAY, ChatFormatting.BOLD));
            if (isShift) {
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.darksteel.silent_step.full")).m_130940_(ChatFormatting.DARK_PURPLE));
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.darksteel.sonic_resistance.full")).m_130940_(ChatFormatting.DARK_PURPLE));
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.darksteel.vision_immunity.full")).m_130940_(ChatFormatting.DARK_PURPLE));
            } else {
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.darksteel.silent_step.short")).m_130940_(ChatFormatting.DARK_PURPLE));
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.darksteel.sonic_resistance.short")).m_130940_(ChatFormatting.DARK_PURPLE));
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.darksteel.vision_immunity.short")).m_130940_(ChatFormatting.DARK_PURPLE));
                tooltip.add(Component.m_237115_("tooltip.rfa.more_info").m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
            }
        }

        if (material == ModArmorMaterials.AETHERSTEEL) {
            tooltip.add(Component.m_237115_("tooltip.rfa.set_header").m_130944_(ChatFormatting.GRAY, ChatFormatting.BOLD));
            if (isShift) {
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.aethersteel.fall_immunity.full")).m_130940_(ChatFormatting.AQUA));
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.aethersteel.speed.full")).m_130940_(ChatFormatting.AQUA));
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.aethersteel.double_jump.full")).m_130940_(ChatFormatting.AQUA));
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.aethersteel.kinetic_guard.full")).m_130940_(ChatFormatting.AQUA));
            } else {
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.aethersteel.fall_immunity.short")).m_130940_(ChatFormatting.AQUA));
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.aethersteel.speed.short")).m_130940_(ChatFormatting.AQUA));
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.aethersteel.double_jump.short")).m_130940_(ChatFormatting.AQUA));
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.aethersteel.kinetic_guard.short")).m_130940_(ChatFormatting.AQUA));
                tooltip.add(Component.m_237115_("tooltip.rfa.more_info").m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
            }
        }

        if (material == ModArmorMaterials.VOIDSTEEL) {
            tooltip.add(Component.m_237115_("tooltip.rfa.set_header").m_130944_(ChatFormatting.GRAY, ChatFormatting.BOLD));
            if (isShift) {
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.voidsteel.void_blink.full")).m_130940_(ChatFormatting.LIGHT_PURPLE));
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.voidsteel.ender_focus.full")).m_130940_(ChatFormatting.LIGHT_PURPLE));
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.voidsteel.levitation_immunity.full")).m_130940_(ChatFormatting.LIGHT_PURPLE));
            } else {
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.voidsteel.void_blink.short")).m_130940_(ChatFormatting.LIGHT_PURPLE));
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.voidsteel.ender_focus.short")).m_130940_(ChatFormatting.LIGHT_PURPLE));
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.voidsteel.levitation_immunity.short")).m_130940_(ChatFormatting.LIGHT_PURPLE));
                tooltip.add(Component.m_237115_("tooltip.rfa.more_info").m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
            }
        }

        if (material == ModArmorMaterials.WITHERSTEEL) {
            tooltip.add(Component.m_237115_("tooltip.rfa.set_header").m_130944_(ChatFormatting.GRAY, ChatFormatting.BOLD));
            if (isShift) {
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.withersteel.wither_immunity.full")).m_130940_(ChatFormatting.DARK_RED));
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.withersteel.undead_resistance.full")).m_130940_(ChatFormatting.DARK_RED));
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.withersteel.soul_stride.full")).m_130940_(ChatFormatting.DARK_RED));
            } else {
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.withersteel.wither_immunity.short")).m_130940_(ChatFormatting.DARK_RED));
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.withersteel.undead_resistance.short")).m_130940_(ChatFormatting.DARK_RED));
                tooltip.add(Component.m_237113_(" • ").m_7220_(Component.m_237115_("tooltip.rfa.withersteel.soul_stride.short")).m_130940_(ChatFormatting.DARK_RED));
                tooltip.add(Component.m_237115_("tooltip.rfa.more_info").m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
            }
        }

        // Called last, so ArmorItem's lines come after the set information.
        super.m_7373_(stack, level, tooltip, flag);
    }

    /**
     * Walks every mapped material and applies the effect list of each one that hasCorrectArmorOn
     * accepts. Since that check needs all four slots to match one material, at most one entry can
     * match in a given call.
     */
    private void evaluateArmorEffects(Player player) {
        for(Map.Entry<ArmorMaterial, List<MobEffectInstance>> entry : MATERIAL_TO_EFFECT_MAP.entrySet()) {
            ArmorMaterial mapArmourMaterial = entry.getKey();
            if(hasCorrectArmorOn(mapArmourMaterial, player)) {
                for(MobEffectInstance mapStatusEffect : entry.getValue()) {
                    addStatusEffectForMaterial(player, mapArmourMaterial, mapStatusEffect);
                }
            }
        }
    }

    private void addStatusEffectForMaterial(Player player, ArmorMaterial mapArmourMaterial, MobEffectInstance mapStatusEffect) {
        // The effect's identity is looked up through m_19544_ on the template and then tested on
        // the player with m_21023_.
        boolean hasPlayerEffect = player.m_21023_(mapStatusEffect.m_19544_());

        // An effect the player already has is left untouched, so its remaining time is not reset
        // while it lasts.
        if(hasCorrectArmorOn(mapArmourMaterial, player) && !hasPlayerEffect) {
            // A new instance built from the shared template is passed, not the template in the
            // static map.
            player.m_7292_(new MobEffectInstance(mapStatusEffect));
        }
    }

    /**
     * Reads slots 0 to 3, named boots, leggings, chestplate and helmet, and returns true only when
     * m_41619_ is false for all four. Material is not checked here.
     */
    private boolean hasFullSuitOfArmorOn(Player player) {
        ItemStack boots = player.m_150109_().m_36052_(0);
        ItemStack leggings = player.m_150109_().m_36052_(1);
        ItemStack chestplate = player.m_150109_().m_36052_(2);
        ItemStack helmet = player.m_150109_().m_36052_(3);

        return !helmet.m_41619_() && !chestplate.m_41619_() && !leggings.m_41619_() && !boots.m_41619_();
    }

    /**
     * Returns true only when slots 0 to 3 all hold ArmorItems whose m_40401_ is the given material
     * object.
     */
    private boolean hasCorrectArmorOn(ArmorMaterial material, Player player) {
        for (ItemStack armorStack : player.m_150109_().f_35975_) {
            // Any stack in f_35975_ whose item is not an ArmorItem, such as an empty slot, ends
            // the check with false before the casts below are reached.
            if(!(armorStack.m_41720_() instanceof ArmorItem)){
                return false;
            }
        }

        // These casts rely on the loop above having found an ArmorItem in every stack that
        // m_36052_ returns for indexes 0 to 3.
        ArmorItem boots = ((ArmorItem)player.m_150109_().m_36052_(0).m_41720_());
        ArmorItem leggings = ((ArmorItem)player.m_150109_().m_36052_(1).m_41720_());
        ArmorItem chestplate = ((ArmorItem)player.m_150109_().m_36052_(2).m_41720_());
        ArmorItem helmet = ((ArmorItem)player.m_150109_().m_36052_(3).m_41720_());

        // Identity comparison on all four pieces. For example, three voidsteel pieces with a
        // withersteel helmet match neither material, so no set effects are added.
        return helmet.m_40401_() == material && chestplate.m_40401_() == material &&
                leggings.m_40401_() == material && boots.m_40401_() == material;
    }
    /**
     * Overrides the parent's m_41475_ so that it reports true for this item, whatever the stack or
     * its state.
     */
    public boolean m_41475_() {
        return true;
    }
}

package net.teltavel.RFA.event;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.VanillaGameEvent;
import net.minecraftforge.event.entity.living.EnderManAngerEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.teltavel.RFA.effect.ModEffects;

@Mod.EventBusSubscriber(modid = "rfa", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModForgeEvents {

    // Deny effects the entity is currently immune to
    @SubscribeEvent
    public static void onMobEffectApplicable(MobEffectEvent.Applicable event) {
        LivingEntity living = event.getEntity();
        if (living == null) return;

        // Only the effect type is compared below, so a denial applies at every amplifier and
        // duration.
        MobEffect effect = event.getEffectInstance().m_19544_();

        // Wither immunity blocks Wither
        if (effect == MobEffects.f_19615_ && living.m_21023_(ModEffects.WITHER_IMMUNITY.get())) {
            event.setResult(Event.Result.DENY);
            // The type can match at most one of these checks, so the Wither branch is the only one
            // that needs an early return.
            return;
        }

        // Vision immunity blocks Blindness and Darkness
        if ((effect == MobEffects.f_19610_ || effect == MobEffects.f_216964_)
                && living.m_21023_(ModEffects.VISION_IMMUNITY.get())) {
            event.setResult(Event.Result.DENY);
        }

        // Levitation immunity blocks Levitation
        if (effect == MobEffects.f_19620_
                && living.m_21023_(ModEffects.LEVITATION_IMMUNITY.get())) {
            event.setResult(Event.Result.DENY);
        }
    }

    // Complete Wither damage immunity (attack-level)
    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        LivingEntity living = event.getEntity();
        if (!living.m_21023_(ModEffects.WITHER_IMMUNITY.get())) return;

        var source = event.getSource();
        if (source.m_276093_(DamageTypes.f_268493_)) {
            event.setCanceled(true);
        }
    }

    // Helper: check if player wears full set of a given material
    private static boolean hasFullArmorOf(Player player, ArmorMaterial material) {
        if (player == null) return false;
        ItemStack boots = player.m_150109_().m_36052_(0);
        ItemStack legs = player.m_150109_().m_36052_(1);
        ItemStack chest = player.m_150109_().m_36052_(2);
        ItemStack head = player.m_150109_().m_36052_(3);
        // Any empty slot fails the check before item types are inspected.
        if (boots.m_41619_() || legs.m_41619_() || chest.m_41619_() || head.m_41619_()) return false;
        // The pattern variables bi, li, ci and hi are bound only when all four items are
        // ArmorItem, which the return relies on.
        if (!(boots.m_41720_() instanceof ArmorItem bi) || !(legs.m_41720_() instanceof ArmorItem li) ||
                !(chest.m_41720_() instanceof ArmorItem ci) || !(head.m_41720_() instanceof ArmorItem hi)) return false;
        // Materials are compared by identity, so all four pieces must report the very same
        // material instance.
        return bi.m_40401_() == material && li.m_40401_() == material &&
                ci.m_40401_() == material && hi.m_40401_() == material;
    }

    // Undead Resistance: reduce damage from Undead attackers to player
    @SubscribeEvent
    public static void onLivingHurtUndead(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (!player.m_21023_(ModEffects.UNDEAD_RESISTANCE.get())) return;
        if (!(event.getSource().m_7639_() instanceof LivingEntity attacker)) return;
        if (attacker.m_6336_() != MobType.f_21641_) return;
        // Halves the hit; 7.0 damage becomes 3.5.
        event.setAmount(event.getAmount() * 0.5f);
    }

    // Soul Stride:
    // - Speed III on Soul Sand, Speed I on Soul Soil
    // - Check slightly below feet as well as the block below
    // - Only re-apply when missing, weaker, or about to expire
    @SubscribeEvent
    public static void onPlayerTickSoulStride(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        var player = event.player;
        if (player == null || !player.m_6084_() || player.m_5833_()) return;
        if (player.m_9236_().m_5776_()) return;
        if (!player.m_21023_(ModEffects.SOUL_STRIDE.get())) return;

        var level = player.m_9236_();
        // Check a bit below feet to react before the ground state jumps under us
        BlockPos feet = BlockPos.m_274561_(player.m_20185_(), player.m_20186_() - 0.01, player.m_20189_());
        BlockState stateAtFeet = level.m_8055_(feet);
        BlockState stateBelow  = level.m_8055_(feet.m_7495_());

        // If both soul sand and soul soil are detected, soul sand wins through the amplifier
        // choice below.
        boolean onSoulSand  = stateAtFeet.m_60713_(Blocks.f_50135_)  || stateBelow.m_60713_(Blocks.f_50135_);
        boolean onSoulSoil  = stateAtFeet.m_60713_(Blocks.f_50136_)  || stateBelow.m_60713_(Blocks.f_50136_);

        if (!onSoulSand && !onSoulSoil) return;

        // The amplifier is zero-based, so 2 gives level III.
        final int amp = onSoulSand ? 2 : 0; // 2 => Speed III; 0 => Speed I
        final int dur = 10; // ~0.5s

        var current = player.m_21124_(MobEffects.f_19596_);
        // With a 10-tick duration and a refresh at 2 or fewer ticks left, the effect is re-applied
        // about every 8 ticks instead of every tick.
        boolean needApply = current == null || current.m_19564_() < amp || current.m_19557_() <= 2;
        if (needApply) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, dur, amp, false, false));
        }
        // No removal when not on soul blocks; let it expire naturally to avoid flicker
    }

    // Fall immunity cancels fall damage
    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        LivingEntity living = event.getEntity();
        if (living.m_21023_(ModEffects.FALL_IMMUNITY.get())) {
            event.setCanceled(true);
        }
    }

    // Sonic Resistance: take 50% less damage from sonic booms
    @SubscribeEvent
    public static void onLivingHurtSonic(LivingHurtEvent event) {
        LivingEntity living = event.getEntity();
        if (!living.m_21023_(ModEffects.SONIC_RESISTANCE.get())) return;
        if (event.getSource().m_276093_(DamageTypes.f_268679_)) {
            event.setAmount(event.getAmount() * 0.5f);
        }
    }

    // Lava Walker: stand on top of lava, sink while crouching
    @SubscribeEvent
    public static void onPlayerTickLavaWalker(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        var player = event.player;
        if (player == null || !player.m_6084_() || player.m_5833_()) return;

        if (!player.m_21023_(ModEffects.LAVA_WALKER.get())) return;

        var level = player.m_9236_();
        AABB bb = player.m_20191_();
        double feetY = bb.f_82289_;
        double centerX = (bb.f_82288_ + bb.f_82291_) * 0.5;
        double centerZ = (bb.f_82290_ + bb.f_82293_) * 0.5;

        // Player input intentions and movement state
        Vec3 vel = player.m_20184_();
        boolean wantsDescend = player.m_6144_();                    // Shift to descend into lava
        double jumpDeadzone = 0.6;                                  // deeper than this inside lava: let the player swim
        double surfaceMaxAbove = 0.12;                              // highest feet offset that still snaps onto the surface
        // Beyond this height above the surface, do nothing when not in lava
        double maxStepUp = 0.6;
        boolean flying = player.m_150110_().f_35935_ || player.m_21255_();

        // 1) Surface sampling
        double surfaceY = findUnobstructedLavaSurface(level, feetY, centerX, centerZ);
        // NEGATIVE_INFINITY is the helper's no-surface result.
        boolean surfaceOk = surfaceY != Double.NEGATIVE_INFINITY;

        // 2) Fallback in-lava check
        boolean inLavaBody;
        {
            // Use mid-height to avoid top-edge ambiguity
            double midY = (bb.f_82289_ + bb.f_82292_) * 0.5;
            BlockPos mid = BlockPos.m_274561_(centerX, midY, centerZ);
            var midFs = level.m_6425_(mid);
            inLavaBody = midFs.m_205070_(FluidTags.f_13132_);
        }

        if (!surfaceOk && !inLavaBody) return; // no surface and not in lava -> do nothing

        if (!surfaceOk) {
            // In lava but no surface found: allow vanilla floating
            if (inLavaBody) {
                player.f_19789_ = 0f;
                player.m_6853_(false);
            }
            return;
        }

        // Walkable floor is the top of the lava block
        double floorY = Math.ceil(surfaceY) + 0.001;
        // Feet at 65.05 over a floor of 65.001 give about 0.049.
        double above = feetY - floorY; // >0 means above the walkable floor
        // Out of lava and more than 0.6 above the floor, the player is left alone.
        if (!inLavaBody && above > maxStepUp) return;

        // If player wants to descend, do nothing so they can go lower
        if (wantsDescend) {
            player.m_6853_(false);
            return;
        }

        // Deep inside the lava body: let the player swim
        if (inLavaBody && above < -jumpDeadzone) {
            player.f_19789_ = 0f;
            player.m_6853_(false);
            return;
        }

        // Slightly below the floor: lift onto the surface
        if (above < 0) {
            // Keeps the offset between the entity's Y and the bottom of its box, so the box bottom
            // lands exactly on floorY.
            double nY = floorY + (player.m_20186_() - feetY);
            // Only downward vertical speed is cleared; horizontal speed is kept.
            if (vel.f_82480_ < 0) player.m_20256_(new Vec3(vel.f_82479_, 0, vel.f_82481_));
            player.m_6034_(player.m_20185_(), nY, player.m_20189_());
            player.m_6853_(true);
            player.f_19789_ = 0f;
            return;
        }

        // This comes after the lift, so a flying player below the floor is still raised onto it.
        if (flying) {
            player.m_6853_(false);
            return;
        }

        // Rising: allow natural rise
        if (vel.f_82480_ > 0) {
            player.m_6853_(false);
            return;
        }

        // Only feet between 0 and 0.12 above the floor are snapped; higher feet are left to fall.
        if (above > surfaceMaxAbove) {
            player.m_6853_(false);
            return;
        }

        // Near the surface: stand on it
        double nY = floorY + (player.m_20186_() - feetY);
        if (vel.f_82480_ < 0) player.m_20256_(new Vec3(vel.f_82479_, 0, vel.f_82481_));
        player.m_6034_(player.m_20185_(), nY, player.m_20189_());
        player.m_6853_(true);
        player.f_19789_ = 0f;
    }

    /** Finds the top height of the lava column under the player, or NEGATIVE_INFINITY if a solid block is in the way or no lava is within reach. */
    private static double findUnobstructedLavaSurface(Level level, double feetY, double centerX, double centerZ) {
        // The 0.01 offset starts the scan in the block under the feet when standing exactly on a
        // block boundary.
        BlockPos start = BlockPos.m_274561_(centerX, Math.floor(feetY - 0.01), centerZ);
        // Checks the start block and up to 3 blocks below it, 4 in all.
        for (int dy = 0; dy <= 3; dy++) {
            BlockPos p = (dy == 0) ? start : start.m_6625_(dy);
            var bs = level.m_8055_(p);
            // The scan ends at the first block that fails this test, so lava beneath it is never
            // reached.
            if (!bs.m_60812_(level, p).m_83281_()) break; // obstructed by solid
            var fs = bs.m_60819_();
            if (fs.m_205070_(FluidTags.f_13132_)) {
                // Climb to the top-most contiguous lava in this column
                BlockPos top = p;
                // Climbs at most 8 blocks, so a taller column reports the height of its eighth
                // block up.
                for (int i = 0; i < 8; i++) {
                    BlockPos above = top.m_7494_();
                    if (!level.m_6425_(above).m_205070_(FluidTags.f_13132_)) break;
                    top = above;
                }
                var topFs = level.m_6425_(top);
                // The block's Y plus the fluid height within that block, so the result can be
                // fractional.
                return top.m_123342_() + topFs.m_76155_(level, top);
            }
        }
        return Double.NEGATIVE_INFINITY;
    }

    // Silent Step: cancel footstep vibration events for players
    @SubscribeEvent
    public static void onVanillaGameEvent(VanillaGameEvent event) {
        GameEvent ev = event.getVanillaEvent();
        if (ev == null) return;
        // Only this one game event is ever cancelled.
        if (ev != GameEvent.f_157785_) return;
        var cause = event.getCause();
        if (cause instanceof Player player) {
            if (player.m_21023_(ModEffects.SILENT_STEP.get())) {
                event.setCanceled(true);
            }
        }
    }

    // Ender Focus: cancel Enderman anger towards the player while effect is active
    @SubscribeEvent
    public static void onEnderFocusPreventAnger(EnderManAngerEvent event) {
        EnderMan enderman = event.getEntity();
        Player player = event.getPlayer();
        if (player == null) return;

        // Only when the player has Ender Focus
        if (!player.m_21023_(ModEffects.ENDER_FOCUS.get())) return;

        // Server side only
        if (enderman.m_9236_().m_5776_()) return;

        // Cancel the anger and immediately calm the Enderman
        event.setCanceled(true);
        // Because of the side check above, the cancellation and these three calls happen only on
        // the server.
        enderman.m_6710_(null);
        enderman.m_21561_(false);
        enderman.m_6925_(null);
    }

    // Kinetic Guard: cancel fly-into-wall damage while flying with Elytra
    @SubscribeEvent
    public static void onKineticGuardPreventKineticDamage(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (!player.m_21023_(ModEffects.KINETIC_GUARD.get())) return;
        if (player.m_9236_().m_5776_()) return;

        // Only cancel when damage is Elytra kinetic collision
        DamageSource source = event.getSource();
        if (!source.m_276093_(DamageTypes.f_268576_)) return;

        // Ensure flying context
        if (!player.m_21255_()) return;

        event.setCanceled(true);
        // Runs only on the server, and only for this damage type while the elytra check passes.
        player.f_19789_ = 0.0f;
    }
}

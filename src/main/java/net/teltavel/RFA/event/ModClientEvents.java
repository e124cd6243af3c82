/*
 * Client-side Forge event handlers turn several of the mod's effects into behavior for the local
 * player. Ember Vision and Flame Sight change lava fog and screen overlays, Silent Step mutes step
 * sounds, and effect icons are hidden on the inventory screen. Two abilities read the jump key at
 * the end of each player tick. Double jump tracks ground contact and the key edge in static
 * fields, while void blink uses wall-clock time for a 400 ms double-press window and a 1 s
 * cooldown before raycasting up to 7 blocks and teleporting. Because all ability state is static
 * and only a LocalPlayer passes the checks, the handlers assume a single local player. Every
 * effect is looked up through ModEffects handles, which must already be registered.
 */
package net.teltavel.RFA.event;

import net.minecraft.client.Camera;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderBlockScreenEffectEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.teltavel.RFA.effect.ModEffects;

@Mod.EventBusSubscriber(modid = "rfa", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModClientEvents {

    // --- DOUBLE JUMP STATE ---
    private static boolean hasDoubleJumped = false;
    /**
     * Records whether the previous handled tick found the player on the ground; the first airborne
     * tick after that is skipped so the ground jump's own key press cannot count as the second
     * jump.
     */
    private static boolean wasOnGround = false;
    /**
     * Jump key state from the previous tick, used only by the double-jump handler to detect a
     * fresh press.
     */
    private static boolean prevJumpDown = false;
    /**
     * Ticks left before the second jump sound; set to 2 on a double jump and cleared when the
     * player lands, loses the effect, or hits the f_35935_/m_21255_ reset.
     */
    private static int stoneSoundDelay = 0;

    // --- VOID BLINK STATE (double space to blink) ---
    private static boolean voidBlinkPrevSpace = false;
    private static boolean voidBlinkArmed = false;          // first space pressed?
    /**
     * Milliseconds from System.currentTimeMillis, not game ticks, so the window does not depend on
     * the tick rate.
     */
    private static long voidBlinkLastPressTime = 0L;        // time of first press
    private static final long VOID_BLINK_MAX_DELAY = 400L;  // ms window for double press

    // --- VOID BLINK COOLDOWN ---
    private static long voidBlinkLastUseTime = 0L;                     // last successful blink time
    /**
     * Starts at 0, so the first blink after launch passes the cooldown check immediately.
     */
    private static final long VOID_BLINK_COOLDOWN = 1000L;             // 1 second cooldown

    // ===== HELPERS =====

    private static boolean hasEmberVision(Player player) {
        // A null player reports false here, as it does in hasFlameSight and inLava below.
        return player != null && player.m_21023_(ModEffects.EMBER_VISION.get());
    }

    private static boolean hasFlameSight(Player player) {
        return player != null && player.m_21023_(ModEffects.FLAME_SIGHT.get());
    }

    private static boolean inLava(Player player) {
        return player != null && player.m_20077_();
    }

    /**
     * Linear interpolation: t = 0 gives a, t = 1 gives b, and t = 0.5 with a = 0.2 and b = 1.0
     * gives 0.6.
     */
    private static float lerp(float t, float a, float b) {
        return a + t * (b - a);
    }

    // =======================
    //  FOG COLOR
    // =======================
    @SubscribeEvent
    public static void onComputeFogColor(ViewportEvent.ComputeFogColor event) {
        // Continues only when the camera entity is a Player with Ember Vision who also passes the
        // inLava check.
        Camera camera = event.getCamera();
        if (!(camera.m_90592_() instanceof Player player)) return;
        if (!hasEmberVision(player)) return;
        if (!inLava(player)) return;

        float r = event.getRed();
        float g = event.getGreen();
        float b = event.getBlue();

        float targetR = 1.0F;
        float targetG = 0.75F;
        float targetB = 0.55F;
        // With blend at 0.0 each lerp returns its first argument, so the event's own color is
        // written back and the targets have no effect; a blend of 0.5 would turn a red of 0.2 into
        // 0.6.
        float blend = 0.0F;

        event.setRed(lerp(blend, r, targetR));
        event.setGreen(lerp(blend, g, targetG));
        event.setBlue(lerp(blend, b, targetB));
    }

    // =======================
    //  RENDER FOG DISTANCE
    // =======================
    @SubscribeEvent
    public static void onRenderFog(ViewportEvent.RenderFog event) {
        // Acts only for the lava fog type, and only when the camera player has Ember Vision and
        // passes m_20077_.
        Camera camera = event.getCamera();
        if (!(camera.m_90592_() instanceof Player player)) return;
        if (!player.m_21023_(ModEffects.EMBER_VISION.get())) return;
        if (event.getType() != FogType.LAVA) return;
        if (!player.m_20077_()) return;

        // Forge applies the changed fog distances only when the event is cancelled, so all three
        // calls are needed to stretch lava fog out to 40 blocks.
        event.setNearPlaneDistance(0.0F);
        event.setFarPlaneDistance(40.0F);
        event.setCanceled(true);
    }

    // =======================
    //  SCREEN OVERLAYS
    // =======================
    @SubscribeEvent
    public static void onRenderBlockOverlay(RenderBlockScreenEffectEvent event) {
        Player player = event.getPlayer();
        if (player == null) return;

        // The fire check runs first and returns after cancelling, so a player with both effects
        // needs only one cancel for the fire overlay.
        if (hasFlameSight(player) &&
                event.getOverlayType() == RenderBlockScreenEffectEvent.OverlayType.FIRE) {
            event.setCanceled(true);
            return;
        }

        // Hides the block overlay only when the block state's fluid matches FluidTags.f_13132_;
        // the null check guards the chained fluid lookup.
        if (hasEmberVision(player) &&
                event.getOverlayType() == RenderBlockScreenEffectEvent.OverlayType.BLOCK &&
                event.getBlockState() != null &&
                event.getBlockState().m_60819_().m_205070_(FluidTags.f_13132_)) {
            event.setCanceled(true);
        }
    }

    // =======================
    //  INVENTORY ICONS
    // =======================
    @SubscribeEvent
    public static void onRenderInventoryEffects(ScreenEvent.RenderInventoryMobEffects event) {
        // Cancels only when the open screen in f_91080_ is an InventoryScreen and f_91074_ is
        // present, so other screens still draw their effect icons.
        if (!(Minecraft.m_91087_().f_91080_ instanceof InventoryScreen)) return;
        if (Minecraft.m_91087_().f_91074_ != null) {
            event.setCanceled(true);
        }
    }

    // =======================
    //  SILENT STEPS
    // =======================
    @SubscribeEvent
    public static void onPlaySound(PlaySoundEvent event) {
        if (event.getSound() == null) return;
        var player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;
        // Muting depends only on the local player having Silent Step, so it applies to every
        // matching sound the client plays, including sounds from other entities.
        if (!player.m_21023_(ModEffects.SILENT_STEP.get())) return;

        ResourceLocation id = event.getSound().m_7904_();
        // Matching is by substring of the path only, ignoring the namespace: a path such as
        // block.grass.step is muted, and setting the sound to null stops it from playing.
        if (id != null && id.m_135815_().contains("step")) {
            event.setSound(null);
        }
    }

    // =======================
    //  DOUBLE JUMP + SOUND
    // =======================
    @SubscribeEvent
    public static void onPlayerTickDoubleJump(TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent fires in both the START and END phases; handling only END runs this
        // logic once per tick, after movement.
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;
        if (player == null || !player.m_6084_() || player.m_5833_()) return;
        // Together with the LocalPlayer test below, this limits handling to the player controlled
        // on this client.
        if (!player.m_9236_().m_5776_()) return;

        if (!(player instanceof LocalPlayer localPlayer)) return;

        // Without the effect the state is reset, and wasOnGround follows the real ground state, so
        // gaining the effect in mid-air allows a double jump on the next press.
        if (!localPlayer.m_21023_(ModEffects.DOUBLE_JUMP.get())) {
            hasDoubleJumped = false;
            wasOnGround = localPlayer.m_20096_();
            prevJumpDown = false;
            stoneSoundDelay = 0;
            return;
        }

        // The same reset applies while f_35935_ or m_21255_ is set, so no double jump or delayed
        // sound can carry over from that state.
        if (localPlayer.m_150110_().f_35935_ || localPlayer.m_21255_()) {
            hasDoubleJumped = false;
            wasOnGround = localPlayer.m_20096_();
            prevJumpDown = false;
            stoneSoundDelay = 0;
            return;
        }

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91066_ == null) return;
        KeyMapping jumpKey = mc.f_91066_.f_92089_;

        boolean jumpDown = jumpKey.m_90857_();
        // True only on the tick the key goes from up to down, so holding space never fires more
        // than one jump.
        boolean jumpPressedThisTick = jumpDown && !prevJumpDown;

        // Landing rearms the double jump and drops any pending sound, so the countdown below only
        // ever runs while airborne.
        if (localPlayer.m_20096_()) {
            hasDoubleJumped = false;
            wasOnGround = true;
            prevJumpDown = jumpDown;
            stoneSoundDelay = 0;
            return;
        }

        // Example: space pressed on ground at tick T, then airborne at T+1, where this branch
        // clears wasOnGround; the key must be released and pressed again from T+2 on. A press that
        // begins exactly at T+1 is recorded here and so is not seen as a new press later.
        if (wasOnGround) {
            wasOnGround = false;
            prevJumpDown = jumpDown;
            return;
        }

        if (jumpPressedThisTick && !hasDoubleJumped) {
            hasDoubleJumped = true;

            Vec3 motion = localPlayer.m_20184_();
            // Vertical speed is replaced rather than added, so even a falling player goes upward
            // at 0.42 while horizontal speed is kept; f_19789_ is also reset to 0.
            double boost = 0.42;
            localPlayer.m_20334_(motion.f_82479_, boost, motion.f_82481_);
            localPlayer.f_19789_ = 0.0F;

            localPlayer.m_5496_(SoundEvents.f_12473_, 0.2F, 0.8F);
            // Set to 2 and decremented once later in this same tick, so the stone sound plays on
            // the next airborne tick unless the player lands first.
            stoneSoundDelay = 2;

            Level level = localPlayer.m_9236_();
            // Two particles at the feet, offset horizontally by the random draw minus 0.5 times
            // 1.1 (a draw of 0.9 gives +0.44) and drifting upward at 0.04.
            for (int i = 0; i < 2; i++) {
                level.m_7106_(
                        ParticleTypes.f_123796_,
                        localPlayer.m_20185_() + (localPlayer.m_217043_().m_188500_() - 0.5) * 1.1,
                        localPlayer.m_20186_() + 0.05 + localPlayer.m_217043_().m_188500_() * 0.1,
                        localPlayer.m_20189_() + (localPlayer.m_217043_().m_188500_() - 0.5) * 1.1,
                        (localPlayer.m_217043_().m_188500_() - 0.5) * 0.02,
                        0.04,
                        (localPlayer.m_217043_().m_188500_() - 0.5) * 0.02
                );
            }
        }

        // Only reached on airborne ticks after the first one; the early returns above skip the
        // countdown entirely.
        if (stoneSoundDelay > 0) {
            stoneSoundDelay--;
            if (stoneSoundDelay == 0) {
                player.m_5496_(SoundType.f_56742_.m_56775_(), 0.15F, 1.2F);
            }
        }

        // Stored last so that the next tick's edge test compares against this tick's key state.
        prevJumpDown = jumpDown;
    }

    // =======================
    //  VOID BLINK - DOUBLE SPACE WITH COOLDOWN
    // =======================
    @SubscribeEvent
    public static void onVoidBlinkDoubleSpace(TickEvent.PlayerTickEvent event) {
        // Uses the same gating as the double-jump handler and reads the same jump key, so with
        // both effects active one press feeds both handlers independently.
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;
        if (player == null || !player.m_6084_() || player.m_5833_()) return;
        if (!player.m_9236_().m_5776_()) return;
        if (!(player instanceof LocalPlayer localPlayer)) return;

        // Losing the effect clears the arming state but keeps voidBlinkLastUseTime, so the
        // cooldown still counts across a gap in the effect.
        if (!localPlayer.m_21023_(ModEffects.VOID_BLINK.get())) {
            voidBlinkArmed = false;
            voidBlinkPrevSpace = false;
            return;
        }

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91066_ == null) return;
        KeyMapping jumpKey = mc.f_91066_.f_92089_;

        boolean spaceDown = jumpKey.m_90857_();
        // Uses its own previous-key flag rather than prevJumpDown, so the double-jump handler's
        // resets do not affect this edge test.
        boolean justPressed = spaceDown && !voidBlinkPrevSpace;
        long now = System.currentTimeMillis();

        // Handle double-press detection
        if (justPressed) {
            if (!voidBlinkArmed) {
                voidBlinkArmed = true;
                voidBlinkLastPressTime = now;
            } else {
                // Example: a first press at 1000 ms and a second at 1350 ms gives a delta of 350,
                // which is within 400 and allows a blink; a second press at 1450 ms disarms
                // instead.
                long delta = now - voidBlinkLastPressTime;

                if (delta <= VOID_BLINK_MAX_DELAY) {
                    // --- CHECK COOLDOWN ---
                    long sinceLastUse = now - voidBlinkLastUseTime;
                    // Example: a last use at 5000 ms and a double press ending at 5800 ms gives
                    // 800, below 1000, so there is no blink; the press is consumed and a fresh
                    // double press is needed.
                    if (sinceLastUse >= VOID_BLINK_COOLDOWN) {
                        // YOU CAN BLINK NOW
                        voidBlinkLastUseTime = now;

                        Level level = localPlayer.m_9236_();
                        // The look vector is normalized so that scaling it by 7.0 gives a ray
                        // exactly 7 blocks long from the eye.
                        Vec3 look = localPlayer.m_20154_().m_82541_();
                        double maxDistance = 7.0;

                        Vec3 eyePos = localPlayer.m_146892_();
                        Vec3 rayEnd = eyePos.m_82549_(look.m_82490_(maxDistance));

                        // Clips against block collision shapes and ignores fluids, so the ray
                        // passes through water or lava surfaces.
                        BlockHitResult hitResult = level.m_45547_(new ClipContext(
                                eyePos,
                                rayEnd,
                                ClipContext.Block.COLLIDER,
                                ClipContext.Fluid.NONE,
                                localPlayer
                        ));

                        Vec3 desiredEyePos;
                        double eyeHeight = localPlayer.m_20192_();

                        if (hitResult.m_6662_() != HitResult.Type.MISS) {
                            Vec3 hitLoc = hitResult.m_82450_();
                            double distanceToHit = eyePos.m_82554_(hitLoc);
                            double backOff = 0.4;
                            // Stops 0.4 short of the hit and clamps at zero: a hit 3.0 away gives
                            // 2.6, and a hit 0.3 away gives 0.
                            double travelDistance = distanceToHit - backOff;
                            if (travelDistance < 0.0) travelDistance = 0.0;
                            desiredEyePos = eyePos.m_82549_(look.m_82490_(travelDistance));
                        } else {
                            desiredEyePos = rayEnd;
                        }

                        // Converts the target eye position to a feet position by subtracting the
                        // eye height, because the position set later and the bounding box are
                        // feet-based.
                        Vec3 desiredFeetPos = desiredEyePos.m_82492_(0.0, eyeHeight, 0.0);
                        Vec3 startFeetPos = localPlayer.m_20182_();
                        Vec3 deltaMove = desiredFeetPos.m_82546_(startFeetPos);
                        AABB baseBB = localPlayer.m_20191_();
                        AABB movedBB = baseBB.m_82383_(deltaMove);

                        // Step back along the look direction until the box fits
                        if (!level.m_45772_(movedBB)) {
                            double step = 0.2;
                            int attempts = 0;
                            // Each retry pulls the move back 0.2 along the look direction, for at
                            // most 10 tries or 2.0 blocks in total; there is no vertical
                            // adjustment.
                            while (attempts < 10 && !level.m_45772_(movedBB)) {
                                deltaMove = deltaMove.m_82546_(look.m_82490_(step));
                                movedBB = baseBB.m_82383_(deltaMove);
                                attempts++;
                            }
                        }

                        // If the box still fails the m_45772_ check after the retries, nothing
                        // moves and no effects play, but the arming state is still cleared below.
                        if (level.m_45772_(movedBB)) {
                            Vec3 finalFeetPos = startFeetPos.m_82549_(deltaMove);

                            // Captured before m_6034_ moves the player, so the departure particles
                            // surround the starting spot.
                            Vec3 oldPos = localPlayer.m_20182_();
                            RandomSource rand = localPlayer.m_217043_();

                            // 32 particles spread over roughly a 2 by 1.8 by 2 box around the
                            // feet, each with a downward speed of up to 0.2.
                            for (int i = 0; i < 32; i++) {
                                double ox = oldPos.f_82479_ + (rand.m_188500_() - 0.5) * 2.0;
                                double oy = oldPos.f_82480_ + rand.m_188500_() * 1.8;
                                double oz = oldPos.f_82481_ + (rand.m_188500_() - 0.5) * 2.0;

                                double vx = (rand.m_188500_() - 0.5) * 0.3;
                                double vy = -rand.m_188500_() * 0.2;
                                double vz = (rand.m_188500_() - 0.5) * 0.3;

                                level.m_7106_(ParticleTypes.f_123760_, ox, oy, oz, vx, vy, vz);
                            }

                            // Velocity is zeroed and f_19789_ reset so that no momentum from
                            // before the blink carries over to the new position.
                            localPlayer.m_6034_(finalFeetPos.f_82479_, finalFeetPos.f_82480_, finalFeetPos.f_82481_);
                            localPlayer.m_20334_(0.0, 0.0, 0.0);
                            localPlayer.f_19789_ = 0.0F;

                            for (int i = 0; i < 32; i++) {
                                double dx = finalFeetPos.f_82479_ + (rand.m_188500_() - 0.5) * 2.0;
                                double dy = finalFeetPos.f_82480_ + rand.m_188500_() * 1.8;
                                double dz = finalFeetPos.f_82481_ + (rand.m_188500_() - 0.5) * 2.0;

                                double vx = (rand.m_188500_() - 0.5) * 0.3;
                                double vy = -rand.m_188500_() * 0.2;
                                double vz = (rand.m_188500_() - 0.5) * 0.3;

                                level.m_7106_(ParticleTypes.f_123760_, dx, dy, dz, vx, vy, vz);
                            }

                            // The sound is played locally at the destination in the PLAYERS
                            // category.
                            level.m_7785_(
                                    finalFeetPos.f_82479_,
                                    finalFeetPos.f_82480_,
                                    finalFeetPos.f_82481_,
                                    SoundEvents.f_11852_,
                                    SoundSource.PLAYERS,
                                    0.6F,
                                    1.0F,
                                    false
                            );
                        }

                        // Reset double press state after the blink attempt
                        voidBlinkArmed = false;
                    } else {
                        // In cooldown: don't blink
                        voidBlinkArmed = false;
                    }
                } else {
                    // too slow: disarm
                    voidBlinkArmed = false;
                }
            }
        }

        // Runs every tick, so an arm older than 400 ms expires even without a second press, and a
        // later press arms a fresh attempt.
        if (voidBlinkArmed && (now - voidBlinkLastPressTime) > VOID_BLINK_MAX_DELAY) {
            voidBlinkArmed = false;
        }

        // Saved at the end so the next tick detects a new press only after the key has been
        // released.
        voidBlinkPrevSpace = spaceDown;
    }
}

/*
 * Exercises the client-side handlers by posting Forge events to MinecraftForge.EVENT_BUS and by
 * ticking LocalPlayers while the shared jump KeyMapping is held or released. JUnit creates a new
 * instance for each test, so each one gets a fresh client Level whose sounds, particles and blocks
 * start empty. player() adds effects through Fixtures.with and makes the new player Minecraft's
 * f_91074_, so the most recent player is the one the handlers read. post returns true when a
 * handler cancelled the event.
 */
package net.teltavel.RFA;

import static net.teltavel.RFA.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FogType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderBlockScreenEffectEvent;
import net.minecraftforge.client.event.RenderBlockScreenEffectEvent.OverlayType;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.teltavel.RFA.effect.ModEffects;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 18 to 23: ModClientEvents, on a client whose local player has the effects the server synced. */
class ClientEventsTest {
    private final Level level = new Level(true);
    /**
     * Held state on this KeyMapping belongs to the Minecraft instance and outlasts a test, which
     * is why doubleJump ends by releasing it.
     */
    private final KeyMapping jump = Minecraft.m_91087_().f_91066_.f_92089_;

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    private LocalPlayer player(MobEffect... effects) {
        LocalPlayer player = new LocalPlayer(level);
        for (MobEffect effect : effects) with(player, effect);
        Minecraft.m_91087_().f_91074_ = player;
        return player;
    }

    private static boolean overlayHidden(LocalPlayer player, OverlayType type, Level level) {
        // A cancelled overlay event means the overlay is hidden; the block value is read from the
        // level passed in at (0,64,0), so a level with no lava there gives a different block.
        return MinecraftForge.EVENT_BUS.post(new RenderBlockScreenEffectEvent(player, type, level.m_8055_(new BlockPos(0, 64, 0))));
    }

    @Test
    void emberVisionInLavaClearsTheFogAndHidesTheLavaOverlay() {
        level.m_46597_(new BlockPos(0, 64, 0), Blocks.LAVA.m_49966_());
        LocalPlayer player = player(ModEffects.EMBER_VISION.get());
        // y 64.2 is inside the lava block placed at y 64, which spans 64 to 65.
        player.m_6034_(0.5, 64.2, 0.5);
        ViewportEvent.RenderFog fog = new ViewportEvent.RenderFog(new Camera(player), FogType.LAVA, 0.25F, 1.0F);
        assertTrue(MinecraftForge.EVENT_BUS.post(fog));
        // The fog is pulled in to 0 near and 40 far, while the colour event below must keep 0.6,
        // 0.1, 0 unchanged.
        assertEquals(List.of(0F, 40F), List.of(fog.getNearPlaneDistance(), fog.getFarPlaneDistance()));
        ViewportEvent.ComputeFogColor colour = new ViewportEvent.ComputeFogColor(new Camera(player), 0.6F, 0.1F, 0F);
        MinecraftForge.EVENT_BUS.post(colour);
        assertEquals(List.of(0.6F, 0.1F, 0F), List.of(colour.getRed(), colour.getGreen(), colour.getBlue()));
        assertTrue(overlayHidden(player, OverlayType.BLOCK, level));
        assertFalse(overlayHidden(player, OverlayType.FIRE, level));

        // Each case from here removes one condition: water fog, a level with no lava, standing at
        // 65.5 above the lava block, and a player without the effect.
        assertFalse(MinecraftForge.EVENT_BUS.post(new ViewportEvent.RenderFog(new Camera(player), FogType.WATER, 0.25F, 1.0F)));
        assertFalse(overlayHidden(player, OverlayType.BLOCK, new Level(true)));
        player.m_6034_(0.5, 65.5, 0.5);
        assertFalse(MinecraftForge.EVENT_BUS.post(new ViewportEvent.RenderFog(new Camera(player), FogType.LAVA, 0.25F, 1.0F)));
        LocalPlayer plain = player();
        plain.m_6034_(0.5, 64.2, 0.5);
        assertFalse(MinecraftForge.EVENT_BUS.post(new ViewportEvent.RenderFog(new Camera(plain), FogType.LAVA, 0.25F, 1.0F)));
        assertFalse(overlayHidden(plain, OverlayType.BLOCK, level));
    }

    @Test
    void flameSightHidesTheFireOverlay() {
        assertTrue(overlayHidden(player(ModEffects.FLAME_SIGHT.get()), OverlayType.FIRE, level));
        assertFalse(overlayHidden(player(), OverlayType.FIRE, level));
    }

    @Test
    void theInventoryScreenHidesTheEffectIconsAndKeepsTheEffects() {
        LocalPlayer player = player(ModEffects.VOID_BLINK.get(), ModEffects.ENDER_FOCUS.get());
        InventoryScreen screen = new InventoryScreen();
        Minecraft.m_91087_().f_91080_ = null;
        assertEquals(2, screen.renderEffects().size());
        Minecraft.m_91087_().f_91080_ = screen;
        // With the inventory screen as f_91080_, renderEffects returns nothing, yet the player
        // still holds both effects afterwards.
        assertEquals(0, screen.renderEffects().size());
        Minecraft.m_91087_().f_91080_ = null;
        assertEquals(2, player.m_21220_().size());
    }

    @Test
    void silentStepMutesStepSounds() {
        SoundEvent step = SoundEvent.of("block.stone.step");
        player(ModEffects.SILENT_STEP.get()).m_5496_(step, 1, 1);
        player(ModEffects.SILENT_STEP.get()).m_5496_(SoundEvents.f_11852_, 1, 1);
        player().m_5496_(step, 1, 1);
        // Only the silent player's step sound is dropped; its f_11852_ sound and the plain
        // player's step both reach level.sounds, in that order.
        assertEquals(List.of(SoundEvents.f_11852_.location(), step.location()), level.sounds);
    }

    @Test
    void doubleJumpGivesOneExtraJumpInTheAirUntilLanding() {
        LocalPlayer player = player(ModEffects.DOUBLE_JUMP.get());
        player.m_6853_(true);
        jump.setDown(true);
        player.tick(); // the ground jump
        player.m_6853_(false);
        player.m_20334_(0, 0.3, 0);
        player.tick(); // the first airborne tick is skipped
        player.tick(); // a held key is no new press
        jump.setDown(false);
        player.tick();
        // None of the ticks so far was a fresh press in the air, so the 0.3 set above is
        // untouched.
        assertEquals(0.3, player.m_20184_().f_82480_);
        player.m_20334_(0.2, -0.5, 0);
        jump.setDown(true);
        player.tick();
        // A fresh press in the air keeps the horizontal 0.2, replaces the falling -0.5 with 0.42,
        // and adds two f_123796_ particles and one f_12473_ sound.
        assertEquals(List.of(0.2, 0.42), List.of(player.m_20184_().f_82479_, player.m_20184_().f_82480_));
        assertEquals(Collections.nCopies(2, ParticleTypes.f_123796_), level.particles.stream().map(Level.Particle::type).toList());
        assertEquals(List.of(SoundEvents.f_12473_.location()), level.sounds);
        player.m_20334_(0, -0.5, 0);
        jump.setDown(false);
        player.tick();
        assertEquals(List.of(SoundEvents.f_12473_.location(), new ResourceLocation("block.stone.break")), level.sounds);
        jump.setDown(true);
        player.tick();
        // A second press in the air changes nothing, because the extra jump is spent.
        assertEquals(-0.5, player.m_20184_().f_82480_);

        player.m_6853_(true);
        jump.setDown(false);
        player.tick(); // landed
        player.m_6853_(false);
        player.tick();
        jump.setDown(true);
        player.tick();
        // Landing with m_6853_(true) restores the extra jump, so a press after taking off again
        // gives 0.42.
        assertEquals(0.42, player.m_20184_().f_82480_);
        jump.setDown(false);
    }

    @Test
    void voidBlinkMovesAlongTheLookStoppingShortOfWallsThenCoolsDown() throws InterruptedException {
        LocalPlayer player = player(ModEffects.VOID_BLINK.get());
        player.m_6034_(0.5, 65, 0.5);
        press(player);
        press(player);
        // Two presses from z 0.5 move the player 7 blocks to z 7.5, with 64 f_123760_ particles
        // and one f_11852_ sound.
        assertEquals(7.5, player.m_20189_(), 1e-9);
        assertEquals(64, level.particles.stream().filter(p -> p.type() == ParticleTypes.f_123760_).count());
        assertEquals(List.of(SoundEvents.f_11852_.location()), level.sounds);

        level.m_46597_(new BlockPos(0, 66, 10), Blocks.STONE.m_49966_());
        press(player);
        press(player);
        assertEquals(7.5, player.m_20189_(), 1e-9, "inside the cooldown");
        // One second later the cooldown is over; one press, then 9 ticks 50 ms apart, make the
        // following press too late to pair, so only the press after that one blinks.
        Thread.sleep(1000);
        press(player);
        for (int tick = 0; tick < 9; tick++) { // 450 ms of game ticks
            Thread.sleep(50);
            player.tick();
        }
        press(player);
        assertEquals(7.5, player.m_20189_(), 1e-9, "presses too far apart: the late one starts a new pair");
        press(player);
        // A full 7-block blink from 7.5 would end at 14.5, but the block at z 10 stops it at 9.6,
        // and the height stays 65.
        assertEquals(9.6, player.m_20189_(), 1e-9, "0.4 short of the wall");
        assertEquals(65, player.m_20186_(), 1e-9);
    }

    /**
     * Each press is one tick with the key down and one with it up, so consecutive calls count as
     * separate presses.
     */
    private void press(LocalPlayer player) {
        jump.setDown(true);
        player.tick();
        jump.setDown(false);
        player.tick();
    }
}

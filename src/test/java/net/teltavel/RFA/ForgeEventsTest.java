/*
 * Checks the server-side Forge handlers by dressing players on a server Level and ticking them
 * once so the set effects are present, then hurting them, adding effects, moving them or letting
 * them be looked at. Damage is measured as the health lost across one hurt call. Most checks pair
 * the effect with a plain player or an unrelated case that must be left alone. The Level is a
 * per-test field, so blocks and game events stay within one test.
 */
package net.teltavel.RFA;

import static net.teltavel.RFA.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 8 to 17: ModForgeEvents, through players who wear the set that gives each effect. */
class ForgeEventsTest {
    private final Level level = new Level(false);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    private Player worn(String material) {
        Player player = wearing(new Player(level), material);
        // The set's effects are applied by this tick.
        player.tick();
        return player;
    }

    private static boolean add(Player player, MobEffect effect) {
        // Returns false when a handler refused the effect.
        return player.m_7292_(new MobEffectInstance(effect, 100, 0, false, true));
    }

    private static float hurt(Player player, ResourceKey<DamageType> type, Entity attacker, float amount) {
        float before = player.getHealth();
        player.hurt(new DamageSource(type, attacker), amount);
        return before - player.getHealth();
    }

    private void place(Block block, int x, int y, int z) {
        level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
    }

    @Test
    void immunitiesRefuseTheirEffectsAndNoOthers() {
        Player wither = worn("withersteel");
        Player vision = worn("darksteel");
        Player levitation = worn("voidsteel");
        // Each set refuses its own effects but still accepts an unrelated one: withersteel refuses
        // f_19615_, darksteel refuses f_19610_ and f_216964_, and voidsteel refuses f_19620_.
        assertEquals(List.of(false, true), List.of(add(wither, MobEffects.f_19615_), add(wither, MobEffects.f_19610_)));
        assertEquals(List.of(false, false, true),
                List.of(add(vision, MobEffects.f_19610_), add(vision, MobEffects.f_216964_), add(vision, MobEffects.f_19620_)));
        assertEquals(List.of(false, true), List.of(add(levitation, MobEffects.f_19620_), add(levitation, MobEffects.f_19615_)));
        assertFalse(wither.m_21023_(MobEffects.f_19615_));
        assertTrue(add(new Player(level), MobEffects.f_19615_));
    }

    @Test
    void witherDamageIsCancelledWithWitherImmunity() {
        Player player = worn("withersteel");
        // A 4-point f_268493_ hit is fully cancelled, while a mob attack and the plain player each
        // still lose 4.
        assertEquals(0, hurt(player, DamageTypes.f_268493_, null, 4));
        assertEquals(4, hurt(player, DamageTypes.MOB_ATTACK, null, 4));
        assertEquals(4, hurt(new Player(level), DamageTypes.f_268493_, null, 4));
    }

    @Test
    void undeadResistanceHalvesOnlyAnUndeadAttackersHit() {
        Player player = worn("withersteel");
        // A Zombie's 7 becomes 3.5 and an EnderMan's stays 7; without the set, the Zombie's hit is
        // not halved.
        assertEquals(3.5F, hurt(player, DamageTypes.MOB_ATTACK, new Zombie(level), 7));
        assertEquals(7F, hurt(player, DamageTypes.MOB_ATTACK, new EnderMan(level), 7));
        assertEquals(7F, hurt(new Player(level), DamageTypes.MOB_ATTACK, new Zombie(level), 7));
    }

    @Test
    void soulStrideSpeedsUpOnSoulSandAndSoulSoil() {
        place(Blocks.f_50135_, 0, 64, 0);
        place(Blocks.f_50136_, 5, 64, 0);
        place(Blocks.STONE, 10, 64, 0);
        int[] amplifiers = new int[3];
        for (int i = 0; i < 3; i++) {
            Player player = wearing(new Player(level), "withersteel");
            // Players stand above the blocks at x 0, 5 and 10; a missing f_19596_ counts as -1, so
            // the expected values mean 2 on the first block, 0 on the second and nothing on stone.
            player.m_6034_(i * 5 + 0.5, 65, 0.5);
            player.tick();
            MobEffectInstance speed = player.m_21124_(MobEffects.f_19596_);
            amplifiers[i] = speed == null ? -1 : speed.m_19564_();
        }
        assertArrayEquals(new int[] {2, 0, -1}, amplifiers);
    }

    @Test
    void fallImmunityCancelsFallDamage() {
        Player player = worn("aethersteel");
        // Health stays at 20, while the plain player falls from 20 to 13, taking 7.
        assertFalse(player.causeFallDamage(10, 1));
        assertEquals(20F, player.getHealth());
        Player plain = new Player(level);
        plain.causeFallDamage(10, 1);
        assertEquals(13F, plain.getHealth());
    }

    @Test
    void sonicResistanceHalvesSonicBoomsOnly() {
        Player player = worn("darksteel");
        // A 10-point f_268679_ hit costs 5, while a 6-point mob attack costs the full 6.
        assertEquals(5F, hurt(player, DamageTypes.f_268679_, null, 10));
        assertEquals(6F, hurt(player, DamageTypes.MOB_ATTACK, null, 6));
    }

    @Test
    void lavaWalkerStandsOnLavaCrouchingSinksDeepSwims() {
        // Lava fills x 0, z 0 from y 60 to 64, so its top is at y 65.
        for (int y = 60; y <= 64; y++) place(Blocks.LAVA, 0, y, 0);
        Player walker = lavaWalker(64.7, false);
        walker.m_20334_(0.1, -0.3, 0);
        walker.tick();
        // The walker rises from 64.7 to 65.001, just above the lava, with its downward speed
        // zeroed, its 0.1 kept, and m_20096_ true.
        assertEquals(65.001, walker.m_20186_(), 1e-9);
        assertEquals(List.of(0.1, 0.0, true), List.of(walker.m_20184_().f_82479_, walker.m_20184_().f_82480_, walker.m_20096_()));

        Player crouching = lavaWalker(64.7, true);
        crouching.tick();
        assertEquals(List.of(64.7, false), List.of(crouching.m_20186_(), crouching.m_20096_()));

        // At y 62 the player is deep in the column and is not lifted, but f_19789_ drops from 5 to
        // 0.
        Player swimmer = lavaWalker(62.0, false);
        swimmer.f_19789_ = 5;
        swimmer.tick();
        assertEquals(List.of(62.0, false, 0F), List.of(swimmer.m_20186_(), swimmer.m_20096_(), swimmer.f_19789_));

        // Stone now replaces the top lava block, so a player at 65 stands on stone and is left
        // alone.
        place(Blocks.STONE, 0, 64, 0);
        Player blocked = lavaWalker(65.0, false);
        blocked.tick();
        assertEquals(List.of(65.0, false), List.of(blocked.m_20186_(), blocked.m_20096_()));
    }

    private Player lavaWalker(double y, boolean crouching) {
        Player player = wearing(new Player(level), "embersteel");
        player.m_6034_(0.5, y, 0.5);
        player.setShiftKeyDown(crouching);
        return player;
    }

    @Test
    void silentStepCancelsAPlayersStepsOnly() {
        // The darksteel player's f_157785_ event is not recorded, but its JUMP event and a plain
        // player's f_157785_ are.
        worn("darksteel").m_146850_(GameEvent.f_157785_);
        assertEquals(List.of(), level.gameEvents);
        worn("darksteel").m_146850_(GameEvent.JUMP);
        new Player(level).m_146850_(GameEvent.f_157785_);
        assertEquals(List.of(GameEvent.JUMP, GameEvent.f_157785_), level.gameEvents);
    }

    @Test
    void enderFocusCalmsAnEndermanLookedAt() {
        Player player = worn("voidsteel");
        EnderMan enderman = new EnderMan(level);
        enderman.lookedAtBy(new Player(level));
        assertTrue(enderman.isAggressive());
        // The voidsteel wearer's gaze clears aggression and both targets, but an EnderMan on a
        // client-side level still targets that player.
        enderman.lookedAtBy(player);
        assertFalse(enderman.isAggressive());
        assertNull(enderman.getTarget());
        assertNull(enderman.getPersistentAngerTarget());

        EnderMan onClient = new EnderMan(new Level(true));
        onClient.lookedAtBy(player);
        assertSame(player, onClient.getTarget());
    }

    @Test
    void kineticGuardCancelsWallHitsWhileGliding() {
        Player player = worn("aethersteel");
        // An f_268576_ hit counts in full unless the player is gliding; while gliding it is
        // cancelled and f_19789_ goes from 4 to 0, but other damage still lands.
        assertEquals(3F, hurt(player, DamageTypes.f_268576_, null, 3));
        player.setFallFlying(true);
        player.f_19789_ = 4;
        assertEquals(0F, hurt(player, DamageTypes.f_268576_, null, 3));
        assertEquals(0F, player.f_19789_);
        assertEquals(2F, hurt(player, DamageTypes.MOB_ATTACK, null, 2));
    }
}

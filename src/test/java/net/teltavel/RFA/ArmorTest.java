/*
 * Checks the armour's set bonus and its item tooltip, using the Fixtures helpers to dress players
 * and then either ticking them or reading tooltip lines. The bonus tests tick players on
 * server-side levels, that is Level(false), and compare the registry ids of the MobEffectInstances
 * that m_21220_ holds. The tooltip test reads the static Screen shift flag and the player in
 * Minecraft.m_91087_().f_91074_; both are shared state, so the @AfterEach hook resets them.
 */
package net.teltavel.RFA;

import static net.teltavel.RFA.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.teltavel.RFA.effect.ModEffects;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 6 and 7: the set bonus and the tooltip. */
class ArmorTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    /**
     * Runs after each test so that a shift flag or local player left set cannot change the next
     * test's piece count.
     */
    @AfterEach
    void releaseShift() {
        Screen.setShiftDown(false);
        Minecraft.m_91087_().f_91074_ = null;
    }

    @Test
    void aFullSetGivesItsEffectsHiddenForTwentyTicksAndRefreshedOnlyOnceRunOut() {
        // Expected effect ids for each material; the sets are compared without order, so a missing
        // effect and an extra one both fail.
        Map<String, Set<String>> sets = Map.of(
                "embersteel", Set.of("minecraft:fire_resistance", "rfa:lava_walker", "rfa:ember_vision", "rfa:flame_sight"),
                "darksteel", Set.of("rfa:silent_step", "rfa:sonic_resistance", "rfa:vision_immunity"),
                "aethersteel", Set.of("rfa:fall_immunity", "minecraft:speed", "rfa:double_jump", "rfa:kinetic_guard"),
                "voidsteel", Set.of("rfa:void_blink", "rfa:ender_focus", "rfa:levitation_immunity"),
                "withersteel", Set.of("rfa:wither_immunity", "rfa:undead_resistance", "rfa:soul_stride"));
        sets.forEach((material, expected) -> {
            Player player = wearing(new Player(new Level(false)), material);
            player.tick();
            assertEquals(expected, effects(player), material);
            for (MobEffectInstance effect : player.m_21220_()) {
                // After that first tick, each effect must read 20 from m_19557_, 0 from m_19564_
                // and false from isVisible.
                assertEquals(List.of(20, 0, false), List.of(effect.m_19557_(), effect.m_19564_(), effect.isVisible()));
            }
        });
        Player player = wearing(new Player(new Level(false)), "darksteel");
        // The first tick gives 20 and the next nineteen bring SILENT_STEP down to 1 with no
        // top-up; the twenty-first tick sets it back to 20.
        for (int tick = 1; tick <= 20; tick++) player.tick();
        assertEquals(1, player.m_21124_(ModEffects.SILENT_STEP.get()).m_19557_());
        player.tick();
        assertEquals(20, player.m_21124_(ModEffects.SILENT_STEP.get()).m_19557_());

        // Slot 2 holds the chestplate in Fixtures.PIECES order, and ItemStack.f_41583_ there
        // breaks the set, so the 20 left from the last refresh runs down to 1 over 19 ticks and
        // the twentieth removes the effects.
        player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
        for (int tick = 1; tick < 20; tick++) player.tick();
        assertFalse(player.m_21220_().isEmpty());
        player.tick();
        assertEquals(Set.of(), effects(player));
    }

    @Test
    void aMixedSetOrAClientSideTickGivesNothing() {
        Player mixed = wearing(new Player(new Level(false)), "voidsteel");
        // Slot 3 holds the helmet, so this player wears three voidsteel pieces and one darksteel
        // piece, and no set applies.
        mixed.m_150109_().f_35975_.set(3, new ItemStack(item("darksteel_helmet")));
        mixed.tick();
        assertEquals(Set.of(), effects(mixed));
        // Even a full set gives nothing when it is ticked on a client-side level.
        Player client = wearing(new LocalPlayer(new Level(true)), "voidsteel");
        client.tick();
        assertEquals(Set.of(), effects(client));
    }

    @Test
    void tooltipCountsTheLocalPlayersPiecesAndListsTheSet() {
        Item helmet = item("embersteel_helmet");
        List<String> shortLines = List.of(" • Lava Walker", " • Fire Resistance", " • Ember Vision", "Hold Shift for more info");
        // With f_91074_ null the count reads 0/4, and with shift up the set lines are short and
        // end with the shift hint.
        assertEquals(tooltip("Set pieces: 0/4", "Set incomplete: wear all four pieces for the bonus", shortLines), lines(helmet));

        LocalPlayer player = wearing(new LocalPlayer(new Level(true)), "embersteel");
        // Darksteel boots in slot 0 leave three embersteel pieces, counted as 3/4.
        player.m_150109_().f_35975_.set(0, new ItemStack(item("darksteel_boots")));
        Minecraft.m_91087_().f_91074_ = player;
        assertEquals(tooltip("Set pieces: 3/4", "Set incomplete: wear all four pieces for the bonus", shortLines), lines(helmet));

        // Dressing again puts the embersteel boots back for 4/4; with shift down each line gains
        // its description and the hint goes away.
        wearing(player, "embersteel");
        Screen.setShiftDown(true);
        assertEquals(tooltip("Set pieces: 4/4", "Set complete: bonus active", List.of(
                " • Lava Walker: walk on the surface of lava; crouch to sink into it",
                " • Fire Resistance: immune to fire and lava damage",
                " • Ember Vision: see clearly in lava: its fog pushed back to 40 blocks and its overlay hidden")), lines(helmet));

        // All twenty armour items, with shift both up and down, must give no line that contains
        // "tooltip." or "%".
        for (boolean shift : new boolean[] {false, true}) {
            Screen.setShiftDown(shift);
            for (String material : MATERIALS) {
                for (String piece : PIECES) {
                    for (String line : lines(item(material + "_" + piece))) {
                        assertFalse(line.contains("tooltip.") || line.contains("%"), material + " " + piece + ": " + line);
                    }
                }
            }
        }
    }

    /**
     * Builds the expected tooltip in this order: piece count, set state, the "Full set bonus:"
     * heading, then the set's lines.
     */
    private static List<String> tooltip(String pieces, String state, List<String> setLines) {
        List<String> lines = new ArrayList<>(List.of(pieces, state, "Full set bonus:"));
        lines.addAll(setLines);
        return lines;
    }

    private static List<String> lines(Item item) {
        List<Component> tooltip = new ArrayList<>();
        // m_7373_ appends to the list it is given, and each Component is then reduced to plain
        // text with getString.
        item.m_7373_(new ItemStack(item), null, tooltip, TooltipFlag.NORMAL);
        return tooltip.stream().map(Component::getString).toList();
    }
}

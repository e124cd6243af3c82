/*
 * Checks what the loaded mod registers: its item count and flags, every armour material's values,
 * the creative tab's contents and order, and each effect's category and colour. Items are counted
 * by the rfa namespace, so entries from other sources are ignored.
 */
package net.teltavel.RFA;

import static net.teltavel.RFA.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.teltavel.RFA.item.ModArmorMaterials;
import net.teltavel.RFA.item.ModCreativeModTabs;
import net.teltavel.RFA.item.ModItems;
import net.teltavel.RFA.item.custom.ModArmorItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 2 to 5: items, armour materials, the creative tab and the effects. */
class RegistriesTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    @Test
    void items() {
        // 31 is the reforged ingot plus, for each of five materials, an ingot, a template and four
        // pieces: 1 + 5 × 6.
        assertEquals(31, ForgeRegistries.ITEMS.getValues().stream()
                .filter(i -> ForgeRegistries.ITEMS.getKey(i).namespace().equals("rfa")).count());
        // m_41475_ is false for the reforged ingot and the templates, and true for each material
        // ingot and armour piece.
        assertFalse(item("reforged_ingot").m_41475_());
        for (String material : MATERIALS) {
            assertTrue(item(material + "_ingot").m_41475_(), material);
            assertFalse(item(material + "_upgrade_smithing_template").m_41475_(), material);
            for (String piece : PIECES) {
                ModArmorItem armor = (ModArmorItem) item(material + "_" + piece);
                assertTrue(armor.m_41475_());
                assertEquals(ModArmorMaterials.valueOf(material.toUpperCase()), armor.m_40401_());
                assertEquals(piece, armor.getType().name().toLowerCase());
            }
        }
    }

    @Test
    void armourMaterials() {
        for (ModArmorMaterials material : ModArmorMaterials.values()) {
            // Indexed by ArmorItem.Type ordinal, so every material must give the same four
            // durability and defence values.
            int[] durability = new int[4];
            int[] defence = new int[4];
            for (ArmorItem.Type type : ArmorItem.Type.values()) {
                durability[type.ordinal()] = material.m_266425_(type);
                defence[type.ordinal()] = material.m_7366_(type);
            }
            assertArrayEquals(new int[] {407, 592, 555, 481}, durability);
            assertArrayEquals(new int[] {3, 8, 6, 3}, defence);
            assertEquals(25, material.m_6646_());
            assertEquals(3F, material.m_6651_());
            assertEquals(0.2F, material.m_6649_());
            String name = material.name().toLowerCase();
            assertEquals("rfa:" + name, material.m_6082_());
            // m_6230_ accepts the material's own ingot and refuses the reforged ingot; the check
            // after the loop also refuses another material's ingot.
            assertTrue(material.m_6230_().test(new ItemStack(item(name + "_ingot"))));
            assertFalse(material.m_6230_().test(new ItemStack(ModItems.REFORGED_INGOT.get())));
        }
        assertFalse(ModArmorMaterials.EMBERSTEEL.m_6230_().test(new ItemStack(ModItems.DARKSTEEL_INGOT.get())));
    }

    @Test
    void creativeTab() {
        CreativeModeTab tab = ModCreativeModTabs.REFORGED_ARMOR.get();
        List<Item> expected = new ArrayList<>();
        MATERIALS.forEach(m -> expected.add(item(m + "_ingot")));
        MATERIALS.forEach(m -> expected.add(item(m + "_upgrade_smithing_template")));
        // Expected order is the five ingots, then the five templates, then each material's helmet,
        // chestplate, leggings and boots, which reverses Fixtures.PIECES.
        MATERIALS.forEach(m -> List.of("helmet", "chestplate", "leggings", "boots").forEach(p -> expected.add(item(m + "_" + p))));
        assertEquals(expected, tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
        // The icon is the reforged ingot, which is not among the display items.
        assertSame(ModItems.REFORGED_INGOT.get(), tab.getIconItem().m_41720_());
        assertEquals("Reforged Armor", tab.getDisplayName().getString());
    }

    @Test
    void effects() {
        // Map equality ignores insertion order, so the registered rfa effects must match these 15
        // ids exactly; fall_immunity and silent_step share 0xAAAAAA.
        Map<String, Integer> colours = new LinkedHashMap<>();
        colours.put("wither_immunity", 0x2A2A2A);
        colours.put("fall_immunity", 0xAAAAAA);
        colours.put("sonic_resistance", 0x3A6EA5);
        colours.put("vision_immunity", 0xFFFACD);
        colours.put("lava_walker", 0xE25822);
        colours.put("ember_vision", 0xFF6A00);
        colours.put("flame_sight", 0xFF3C1A);
        colours.put("silent_step", 0xAAAAAA);
        colours.put("double_jump", 0x7DE3FF);
        colours.put("void_blink", 0x7A00CC);
        colours.put("ender_focus", 0x7B2FFF);
        colours.put("undead_resistance", 0x4A2C82);
        colours.put("soul_stride", 0x5A2E7F);
        colours.put("levitation_immunity", 0xB28CFF);
        colours.put("kinetic_guard", 0x55CCFF);
        Map<String, Integer> registered = new LinkedHashMap<>();
        for (MobEffect effect : ForgeRegistries.MOB_EFFECTS.getValues()) {
            var id = ForgeRegistries.MOB_EFFECTS.getKey(effect);
            if (!id.namespace().equals("rfa")) continue;
            // Every rfa effect must be BENEFICIAL, with its id as the failure message.
            assertEquals(MobEffectCategory.BENEFICIAL, effect.getCategory(), id.toString());
            registered.put(id.m_135815_(), effect.getColor());
        }
        assertEquals(colours, registered);
    }
}

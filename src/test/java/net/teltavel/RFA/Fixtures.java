/*
 * Shared helpers that look up the mod's items by rfa id and put its armour or effects on entities.
 */
package net.teltavel.RFA;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** Looks up the loaded mod's entries and dresses players in its armour. */
final class Fixtures {
    static final List<String> MATERIALS = List.of("embersteel", "darksteel", "aethersteel", "voidsteel", "withersteel");
    /** In slot order: slot 0 the boots to 3 the helmet. */
    static final List<String> PIECES = List.of("boots", "leggings", "chestplate", "helmet");

    static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("rfa", id));
    }

    /**
     * Fills slots 0 to 3 of f_35975_ with boots, leggings, chestplate and helmet, replacing what
     * was there, and returns the same player so calls can be chained.
     */
    static <P extends Player> P wearing(P player, String material) {
        for (int slot = 0; slot < 4; slot++) {
            player.m_150109_().f_35975_.set(slot, new ItemStack(item(material + "_" + PIECES.get(slot))));
        }
        return player;
    }

    static <E extends LivingEntity> E with(E entity, MobEffect effect) {
        // Each effect lasts 200 ticks at amplifier 0, far longer than any test runs.
        entity.m_7292_(new MobEffectInstance(effect, 200, 0, false, false));
        return entity;
    }

    /**
     * Returns the ids as a set of "namespace:path" strings, which drops both order and duplicates.
     */
    static Set<String> effects(LivingEntity entity) {
        return entity.m_21220_().stream().map(e -> ForgeRegistries.MOB_EFFECTS.getKey(e.m_19544_()).toString())
                .collect(Collectors.toSet());
    }
}

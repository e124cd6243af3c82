/*
 * Checks that ModLoader.load(Dist.CLIENT) runs the mod's start, fills its registries and
 * subscribes its Forge handlers. Before the load, each registry holder's get throws
 * NullPointerException; after it, each returns the same instance that the registry holds under its
 * rfa id.
 */
package net.teltavel.RFA;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderBlockScreenEffectEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.teltavel.RFA.effect.ModEffects;
import net.teltavel.RFA.item.ModCreativeModTabs;
import net.teltavel.RFA.item.ModItems;
import org.junit.jupiter.api.Test;

/** Job 1, as the client; ServerLoadTest loads the same mod as the dedicated server. */
class LoadTest {
    @Test
    void theHostLoadsTheModThroughItsStartAndFillsItsRegistries() throws Exception {
        // These throws need the mod not yet loaded, so this class loads it inside the test rather
        // than in an @BeforeAll.
        assertThrows(NullPointerException.class, ModEffects.LAVA_WALKER::get);
        assertThrows(NullPointerException.class, ModItems.REFORGED_INGOT::get);
        assertThrows(NullPointerException.class, ModCreativeModTabs.REFORGED_ARMOR::get);

        ModLoader.load(Dist.CLIENT);

        assertSame(ModEffects.LAVA_WALKER.get(), ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("rfa:lava_walker")));
        assertSame(ModItems.REFORGED_INGOT.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("rfa:reforged_ingot")));
        assertSame(ModCreativeModTabs.REFORGED_ARMOR.get(),
                ForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation("rfa:reforged_armor")));
        assertArrayEquals(new boolean[] {true, true}, handlersAnswer(), "ModForgeEvents and ModClientEvents on the Forge bus");
    }

    /** Whether a fall-immune player's fall is cancelled (server) and a flame-sighted one's fire overlay hidden (client). */
    static boolean[] handlersAnswer() {
        // A server-side player with FALL_IMMUNITY and FLAME_SIGHT; true, true means both events
        // were cancelled, and the overlay event is posted with a null block value.
        Player player = Fixtures.with(Fixtures.with(new Player(new Level(false)), ModEffects.FALL_IMMUNITY.get()),
                ModEffects.FLAME_SIGHT.get());
        return new boolean[] {MinecraftForge.EVENT_BUS.post(new LivingFallEvent(player, 10, 1)),
                MinecraftForge.EVENT_BUS.post(new RenderBlockScreenEffectEvent(player, RenderBlockScreenEffectEvent.OverlayType.FIRE, null))};
    }
}

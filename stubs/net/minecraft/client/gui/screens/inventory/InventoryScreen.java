// Stand-in of Minecraft 1.20.1: the player's inventory screen, and the effects drawn beside it.
package net.minecraft.client.gui.screens.inventory;

import java.util.Collection;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class InventoryScreen extends Screen {
    /** The local player's effects whose icons the screen draws: none when a handler cancels them. */
    public Collection<MobEffectInstance> renderEffects() {
        if (MinecraftForge.EVENT_BUS.post(new ScreenEvent.RenderInventoryMobEffects())) return List.of();
        return Minecraft.m_91087_().f_91074_.m_21220_();
    }
}

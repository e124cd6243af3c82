// Stand-in of Forge 47: an overlay about to cover the screen; cancelled, it is hidden.
package net.minecraftforge.client.event;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class RenderBlockScreenEffectEvent extends Event {
    /**
     * Forge also has a WATER overlay, which this stub lacks.
     */
    public enum OverlayType { FIRE, BLOCK }

    private final Player player;
    private final OverlayType overlayType;
    private final BlockState blockState;

    public RenderBlockScreenEffectEvent(Player player, OverlayType overlayType, BlockState blockState) {
        this.player = player;
        this.overlayType = overlayType;
        this.blockState = blockState;
    }

    public Player getPlayer() {
        return player;
    }

    public OverlayType getOverlayType() {
        return overlayType;
    }

    public BlockState getBlockState() {
        return blockState;
    }
}

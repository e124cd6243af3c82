// Stand-in of Forge 47: events of an open screen.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    /** The effects beside an inventory screen are about to be drawn; cancelled, none are. */
    public static class RenderInventoryMobEffects extends ScreenEvent {
    }
}

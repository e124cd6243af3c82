// Stand-in of Forge 47: the in-game GUI about to be drawn.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RenderGuiEvent extends Event {
    public static class Pre extends RenderGuiEvent {
    }
}

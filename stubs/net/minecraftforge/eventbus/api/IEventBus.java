// Stand-in of Forge 47: an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class subscribes its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    /** Calls each listener of the event's types; returns whether the event ended cancelled. */
    boolean post(Event event);
}

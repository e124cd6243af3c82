// Stand-in of Forge 47: a game event about to reach its listeners; cancelled, it reaches none.
package net.minecraftforge.event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.eventbus.api.Event;

public class VanillaGameEvent extends Event {
    private final Level level;
    private final GameEvent vanillaEvent;
    private final Entity cause;

    public VanillaGameEvent(Level level, GameEvent vanillaEvent, Entity cause) {
        this.level = level;
        this.vanillaEvent = vanillaEvent;
        this.cause = cause;
    }

    public Level getLevel() {
        return level;
    }

    public GameEvent getVanillaEvent() {
        return vanillaEvent;
    }

    public Entity getCause() {
        return cause;
    }
}

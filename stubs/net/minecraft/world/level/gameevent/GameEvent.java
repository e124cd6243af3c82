// Stand-in of Minecraft 1.20.1: a game event that vibration listeners can hear.
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
    public static final GameEvent f_157785_ = new GameEvent("step");
    public static final GameEvent JUMP = new GameEvent("jump");
}

// Stand-in of Minecraft 1.20.1: a living entity's kind, for the damage rules.
package net.minecraft.world.entity;

public class MobType {
    public static final MobType f_21640_ = new MobType();
    public static final MobType f_21641_ = new MobType();
}

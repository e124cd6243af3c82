// Stand-in of Minecraft 1.20.1: the game's sounds that the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11679_ = SoundEvent.of("item.armor.equip_netherite");
    public static final SoundEvent f_11852_ = SoundEvent.of("entity.enderman.teleport");
    public static final SoundEvent f_12473_ = SoundEvent.of("entity.phantom.flap");
}

// Stand-in of Minecraft 1.20.1: a kind of damage, known by its key in DamageTypes.
package net.minecraft.world.damagesource;

public class DamageType {
}

// Stand-in of Minecraft 1.20.1: what the camera is in, for the fog.
package net.minecraft.world.level.material;

public enum FogType {
    LAVA, WATER
}

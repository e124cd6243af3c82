// Stand-in of Minecraft 1.20.1: the type a registry's key names; ForgeRegistry holds the entries.
package net.minecraft.core;

public interface Registry<T> {
}

// Stand-in of Minecraft 1.20.1: a named tag of one registry's entries.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {
}

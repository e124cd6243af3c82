// Stand-in of Minecraft 1.20.1: a sound by its id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
    public static SoundEvent of(String id) {
        return new SoundEvent(new ResourceLocation(id));
    }
}

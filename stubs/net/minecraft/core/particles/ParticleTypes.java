// Stand-in of Minecraft 1.20.1: the particles the mod spawns.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
    public static final SimpleParticleType f_123760_ = new SimpleParticleType(new ResourceLocation("portal"));
    public static final SimpleParticleType f_123796_ = new SimpleParticleType(new ResourceLocation("cloud"));
}

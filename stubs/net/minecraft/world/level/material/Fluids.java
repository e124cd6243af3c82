// Stand-in of Minecraft 1.20.1: the fluids a level holds.
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags;

public class Fluids {
    public static final Fluid EMPTY = new Fluid();
    public static final Fluid LAVA = new Fluid(FluidTags.f_13132_);
}

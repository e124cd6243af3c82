// Stand-in of Minecraft 1.20.1: the fluid in a block and its amount (8 for a source).
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;

public record FluidState(Fluid fluid, int amount) {
    public boolean m_205070_(TagKey<Fluid> tag) {
        return fluid.tags.contains(tag);
    }

    /** Its height within the block: full under the same fluid, else its amount in ninths. */
    public float m_76155_(Level level, BlockPos pos) {
        return level.m_6425_(pos.m_7494_()).fluid() == fluid ? 1.0F : amount / 9.0F;
    }
}

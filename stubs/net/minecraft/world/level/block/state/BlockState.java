// Stand-in of Minecraft 1.20.1: a block as it stands in a level.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.VoxelShape;

public record BlockState(Block block, VoxelShape collisionShape, FluidState fluidState) {
    public boolean m_60713_(Block other) {
        return block == other;
    }

    /**
     * Level and position are ignored here, while Minecraft lets a block's collision shape depend
     * on them.
     */
    public VoxelShape m_60812_(Level level, BlockPos pos) {
        return collisionShape;
    }

    public FluidState m_60819_() {
        return fluidState;
    }
}

// Stand-in of Minecraft 1.20.1: a kind of block, with its collision shape and fluid.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block {
    private final BlockState defaultState;

    public Block(VoxelShape collisionShape, FluidState fluidState) {
        this.defaultState = new BlockState(this, collisionShape, fluidState);
    }

    public BlockState m_49966_() {
        return defaultState;
    }
}

// Stand-in of Minecraft 1.20.1: the blocks the mod and its runs use.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Blocks {
    private static final FluidState NO_FLUID = new FluidState(Fluids.EMPTY, 0);

    public static final Block AIR = new Block(VoxelShape.EMPTY, NO_FLUID);
    public static final Block STONE = new Block(VoxelShape.BLOCK, NO_FLUID);
    /**
     * Lava has only this source state here, while Minecraft lava has sixteen states, one per
     * level.
     */
    public static final Block LAVA = new Block(VoxelShape.EMPTY, new FluidState(Fluids.LAVA, 8));
    public static final Block f_50135_ = new Block(VoxelShape.BLOCK, NO_FLUID);
    public static final Block f_50136_ = new Block(VoxelShape.BLOCK, NO_FLUID);
}

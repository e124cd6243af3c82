// Stand-in of Minecraft 1.20.1: a block's collision shape, empty or the full block.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    public static final VoxelShape EMPTY = new VoxelShape(null);
    public static final VoxelShape BLOCK = new VoxelShape(new AABB(0, 0, 0, 1, 1, 1));

    private final AABB box;

    private VoxelShape(AABB box) {
        this.box = box;
    }

    public boolean m_83281_() {
        return box == null;
    }

    /** The shape's box placed at a block position. */
    public AABB at(int x, int y, int z) {
        return box.move(x, y, z);
    }
}

// Stand-in of Minecraft 1.20.1: an entity's place, box, motion and look in its level.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public float f_19789_;
    private final Level level;
    private final float width;
    private final float height;
    private final float eyeHeight;
    private final UUID uuid = UUID.randomUUID();
    private final RandomSource random = RandomSource.m_216327_();
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean onGround;
    private boolean shiftKeyDown;
    private float yRot;
    private float xRot;

    public Entity(Level level, float width, float height, float eyeHeight) {
        this.level = level;
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
    }

    public Level m_9236_() {
        return level;
    }

    /**
     * Always true here, while in Minecraft an entity stops being alive once it is removed.
     */
    public boolean m_6084_() {
        return true;
    }

    public boolean m_5833_() {
        return false;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public RandomSource m_217043_() {
        return random;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public AABB m_20191_() {
        return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public float m_20192_() {
        return eyeHeight;
    }

    public Vec3 m_146892_() {
        return new Vec3(x, y + eyeHeight, z);
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }

    public boolean m_20096_() {
        return onGround;
    }

    public void m_6853_(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    /** Turns the entity: yaw 0 looks along +z, -90 along +x; pitch 90 looks straight down. */
    public void setRot(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /** Whether the box reaches below the surface of lava in any block it covers. */
    public boolean m_20077_() {
        // Minecraft answers from the lava height recorded during the entity's last tick, and false
        // on its first tick, while this stub scans the blocks under its box anew on every call.
        AABB box = m_20191_();
        for (int bx = (int) Math.floor(box.f_82288_ + 0.001); bx <= Math.floor(box.f_82291_ - 0.001); bx++) {
            for (int by = (int) Math.floor(box.f_82289_ + 0.001); by <= Math.floor(box.f_82292_ - 0.001); by++) {
                for (int bz = (int) Math.floor(box.f_82290_ + 0.001); bz <= Math.floor(box.f_82293_ - 0.001); bz++) {
                    BlockPos pos = new BlockPos(bx, by, bz);
                    FluidState fluid = level.m_6425_(pos);
                    if (fluid.m_205070_(FluidTags.f_13132_) && by + fluid.m_76155_(level, pos) >= box.f_82289_) return true;
                }
            }
        }
        return false;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // The source here is always the players' one, while Minecraft takes the entity's own
        // source, neutral by default, and plays nothing for a silent entity.
        level.m_7785_(x, y, z, sound, SoundSource.PLAYERS, volume, pitch, false);
    }

    public void m_146850_(GameEvent event) {
        level.gameEvent(this, event);
    }
}

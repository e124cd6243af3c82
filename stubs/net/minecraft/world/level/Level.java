// Stand-in of Minecraft 1.20.1: a level, server or client side, with its blocks; the particles,
// sounds and game events it receives are kept where a run can read them.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.VanillaGameEvent;

public class Level {
    public record Particle(ParticleOptions type, Vec3 pos) {}

    public final List<Particle> particles = new ArrayList<>();
    public final List<ResourceLocation> sounds = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean m_5776_() {
        return clientSide;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    public void m_46597_(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Particle(type, new Vec3(x, y, z)));
    }

    /** Plays a sound on this client, unless a PlaySoundEvent listener takes it away. */
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
        if (!clientSide) return;
        PlaySoundEvent event = new PlaySoundEvent(sound::location);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getSound() != null) sounds.add(event.getSound().m_7904_());
    }

    /** An entity's game event reaches the listeners unless a VanillaGameEvent listener cancels it. */
    public void gameEvent(Entity cause, GameEvent event) {
        if (!MinecraftForge.EVENT_BUS.post(new VanillaGameEvent(event, cause))) gameEvents.add(event);
    }

    /** The first point where the ray meets a block's collision box, or a miss at the ray's end. */
    public BlockHitResult m_45547_(ClipContext context) {
        double nearest = collisionBoxes().mapToDouble(box -> box.clip(context.from(), context.to())).filter(t -> t >= 0).min().orElse(2);
        if (nearest > 1) return new BlockHitResult(context.to(), true);
        return new BlockHitResult(context.from().m_82549_(context.to().m_82546_(context.from()).m_82490_(nearest)), false);
    }

    /** Whether the box meets no block's collision box. */
    public boolean m_45772_(AABB box) {
        return collisionBoxes().noneMatch(box::intersects);
    }

    private Stream<AABB> collisionBoxes() {
        return blocks.entrySet().stream().filter(block -> !block.getValue().collisionShape().m_83281_())
                .map(block -> block.getValue().collisionShape().at(block.getKey().x(), block.getKey().y(), block.getKey().z()));
    }
}

// Stand-in of Minecraft 1.20.1: an Enderman, which grows angry at a player who looks at it.
package net.minecraft.world.entity.monster;

import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderManAngerEvent;

public class EnderMan extends LivingEntity {
    private LivingEntity target;
    private boolean aggressive;
    private UUID persistentAngerTarget;

    public EnderMan(Level level) {
        super(level, 0.6F, 2.9F, 2.55F);
    }

    /** The host's part when a player looks at it: it turns on the player unless a listener cancels the anger. */
    public void lookedAtBy(Player player) {
        if (MinecraftForge.EVENT_BUS.post(new EnderManAngerEvent(this, player))) return;
        m_6710_(player);
        m_21561_(true);
        m_6925_(player.m_20148_());
    }

    public LivingEntity getTarget() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    public boolean isAggressive() {
        return aggressive;
    }

    public void m_21561_(boolean aggressive) {
        this.aggressive = aggressive;
    }

    public UUID getPersistentAngerTarget() {
        return persistentAngerTarget;
    }

    public void m_6925_(UUID target) {
        this.persistentAngerTarget = target;
    }
}

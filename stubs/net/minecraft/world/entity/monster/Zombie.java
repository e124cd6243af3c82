// Stand-in of Minecraft 1.20.1: a zombie, an undead mob.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;

public class Zombie extends LivingEntity {
    public Zombie(Level level) {
        super(level, 0.6F, 1.95F, 1.74F);
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }
}

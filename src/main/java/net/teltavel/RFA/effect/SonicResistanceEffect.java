/*
 * Declares a beneficial mob effect with a fixed display color; its m_6584_ override returns false
 * for every duration and amplifier.
 */
package net.teltavel.RFA.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SonicResistanceEffect extends MobEffect {

    public SonicResistanceEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x3A6EA5);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }
}

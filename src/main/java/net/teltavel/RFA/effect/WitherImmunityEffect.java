/*
 * Declares a beneficial mob effect with a fixed display color whose m_6584_ override returns false
 * for any duration and amplifier.
 */
package net.teltavel.RFA.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WitherImmunityEffect extends MobEffect {

    public WitherImmunityEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x2A2A2A);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }
}

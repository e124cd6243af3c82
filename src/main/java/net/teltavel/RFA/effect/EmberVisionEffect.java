/*
 * Declares a beneficial mob effect with a fixed color whose m_6584_ override returns false for any
 * duration and amplifier.
 */
package net.teltavel.RFA.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class EmberVisionEffect extends MobEffect {

    public EmberVisionEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFF6A00);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }
}

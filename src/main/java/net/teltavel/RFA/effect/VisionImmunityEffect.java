/*
 * Declares a beneficial mob effect with a fixed display color; the m_6584_ override ignores its
 * arguments and returns false.
 */
package net.teltavel.RFA.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class VisionImmunityEffect extends MobEffect {

    public VisionImmunityEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFFFACD);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }
}

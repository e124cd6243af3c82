/*
 * Declares a beneficial mob effect with a fixed color; its m_6584_ override ignores both arguments
 * and returns false.
 */
package net.teltavel.RFA.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FallImmunityEffect extends MobEffect {

    public FallImmunityEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xAAAAAA);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }
}

/*
 * Declares a beneficial effect with a fixed color and a constant-false m_6584_; ModClientEvents
 * uses it to hide the fire overlay.
 */
package net.teltavel.RFA.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FlameSightEffect extends MobEffect {

    public FlameSightEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFF3C1A);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }
}

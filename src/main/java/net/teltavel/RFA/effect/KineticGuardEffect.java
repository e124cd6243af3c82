/*
 * Declares a beneficial mob effect with a fixed display color; m_6584_ is overridden to return
 * false regardless of its arguments.
 */
package net.teltavel.RFA.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class KineticGuardEffect extends MobEffect {

    public KineticGuardEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x55CCFF);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }
}

/*
 * Declares a beneficial effect with a constant-false m_6584_; ModClientEvents turns a quick double
 * press of jump into a blink while it is active.
 */
package net.teltavel.RFA.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class VoidBlinkEffect extends MobEffect {

    public VoidBlinkEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x7A00CC);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {

        return false;
    }
}

/*
 * Declares a beneficial effect with a constant-false m_6584_; while it is active, ModClientEvents
 * mutes sounds whose path contains "step".
 */
package net.teltavel.RFA.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SilentStepEffect extends MobEffect {

    public SilentStepEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xAAAAAA);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }
}

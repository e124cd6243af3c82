/*
 * Declares a beneficial mob effect with a fixed display color whose m_6584_ override always
 * returns false.
 */
package net.teltavel.RFA.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ModLavaWalkerEffect extends MobEffect {

    public ModLavaWalkerEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xE25822);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }
}

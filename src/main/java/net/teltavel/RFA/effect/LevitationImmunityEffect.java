/*
 * Declares a beneficial mob effect with a fixed display color and no overridden methods.
 */
package net.teltavel.RFA.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class LevitationImmunityEffect extends MobEffect {

    public LevitationImmunityEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xB28CFF);
    }

}

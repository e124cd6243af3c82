/*
 * Declares a beneficial mob effect with a fixed display color and no overridden behavior.
 */
package net.teltavel.RFA.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SoulStrideEffect extends MobEffect {

    public SoulStrideEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x5A2E7F);
    }

}

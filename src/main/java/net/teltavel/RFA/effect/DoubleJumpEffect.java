/*
 * Declares a beneficial mob effect with a fixed display color; ModClientEvents reads it to enable
 * a mid-air second jump.
 */
package net.teltavel.RFA.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DoubleJumpEffect extends MobEffect {

    public DoubleJumpEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x7DE3FF);
    }
}

/*
 * Declares a beneficial mob effect with a fixed display color and no overridden methods.
 */
package net.teltavel.RFA.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class UndeadResistanceEffect extends MobEffect {

    public UndeadResistanceEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x4A2C82);
    }

}

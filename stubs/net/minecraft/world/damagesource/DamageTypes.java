// Stand-in of Minecraft 1.20.1: the keys of the kinds of damage.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    public static final ResourceKey<DamageType> f_268493_ = create("wither");
    public static final ResourceKey<DamageType> f_268679_ = create("sonic_boom");
    public static final ResourceKey<DamageType> f_268576_ = create("fly_into_wall");
    public static final ResourceKey<DamageType> FALL = create("fall");
    public static final ResourceKey<DamageType> MOB_ATTACK = create("mob_attack");

    private static ResourceKey<DamageType> create(String name) {
        return ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation(name));
    }
}

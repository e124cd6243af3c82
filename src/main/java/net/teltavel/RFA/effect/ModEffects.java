/*
 * Collects the mod's fifteen effect types in one Forge DeferredRegister under the "rfa" namespace
 * and exposes each one as a RegistryObject handle. The handles are created when the class loads,
 * but they only resolve after register(bus) has attached the deferred register to the mod event
 * bus and registration has run. Calls such as the get() lookups in ModClientEvents are therefore
 * valid only after that point. Each entry pairs a registry path with a constructor reference, so
 * the registry builds the effect instance rather than this class.
 */
package net.teltavel.RFA.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {

    /**
     * Entries get ids of the form rfa:wither_immunity; the same string is the modid on the client
     * event subscriber.
     */
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "rfa");

    /**
     * Each path must be unique within this register, and Forge rejects a second registration under
     * the same name.
     */
    public static final RegistryObject<MobEffect> WITHER_IMMUNITY =
            MOB_EFFECTS.register("wither_immunity", WitherImmunityEffect::new);

    public static final RegistryObject<MobEffect> FALL_IMMUNITY =
            MOB_EFFECTS.register("fall_immunity", FallImmunityEffect::new);

    public static final RegistryObject<MobEffect> SONIC_RESISTANCE =
            MOB_EFFECTS.register("sonic_resistance", SonicResistanceEffect::new);

    public static final RegistryObject<MobEffect> VISION_IMMUNITY =
            MOB_EFFECTS.register("vision_immunity", VisionImmunityEffect::new);

    public static final RegistryObject<MobEffect> LAVA_WALKER =
            MOB_EFFECTS.register("lava_walker", ModLavaWalkerEffect::new);

    public static final RegistryObject<MobEffect> EMBER_VISION =
            MOB_EFFECTS.register("ember_vision", EmberVisionEffect::new);

    public static final RegistryObject<MobEffect> FLAME_SIGHT =
            MOB_EFFECTS.register("flame_sight", FlameSightEffect::new);

    public static final RegistryObject<MobEffect> SILENT_STEP =
            MOB_EFFECTS.register("silent_step", SilentStepEffect::new);

    public static final RegistryObject<MobEffect> DOUBLE_JUMP =
            MOB_EFFECTS.register("double_jump", DoubleJumpEffect::new);

    public static final RegistryObject<MobEffect> VOID_BLINK =
            MOB_EFFECTS.register("void_blink", VoidBlinkEffect::new);

    public static final RegistryObject<MobEffect> ENDER_FOCUS =
            MOB_EFFECTS.register("ender_focus", EnderFocusEffect::new);

    public static final RegistryObject<MobEffect> UNDEAD_RESISTANCE =
            MOB_EFFECTS.register("undead_resistance", UndeadResistanceEffect::new);

    public static final RegistryObject<MobEffect> SOUL_STRIDE =
            MOB_EFFECTS.register("soul_stride", SoulStrideEffect::new);

    public static final RegistryObject<MobEffect> LEVITATION_IMMUNITY =
            MOB_EFFECTS.register("levitation_immunity", LevitationImmunityEffect::new);

    public static final RegistryObject<MobEffect> KINETIC_GUARD =
            MOB_EFFECTS.register("kinetic_guard", KineticGuardEffect::new);

    /**
     * Attaches the register to the given bus so its entries are added when the effect registry
     * event fires; without this call every handle above stays empty.
     */
    public static void register(IEventBus bus) {
        MOB_EFFECTS.register(bus);
    }
}

// Stand-in of Forge 47: loads the mods on the classpath as Forge does, through their META-INF/mods.toml.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    /** The game's order: effects before items, items before the creative tabs that show them. */
    private static final List<ResourceKey<?>> REGISTRY_ORDER = List.of(Registries.MOB_EFFECT, Registries.ITEM, Registries.f_279569_);

    /** Loads every mod found, as the client or as the dedicated server. */
    public static void load(Dist dist) throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        List<IEventBus> modBuses = new ArrayList<>();
        for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            // Only the first modId in the file is read, though a Forge mods.toml may list several
            // mods.
            String modId = readModId(modsToml);
            Path root = Path.of(modsToml.toURI()).getParent().getParent();
            Language.load(loader, modId);
            IEventBus modBus = new EventBus();
            modBuses.add(modBus);
            List<Class<?>> classes = scan(root, loader);
            for (Class<?> type : classes) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod == null || !mod.value().equals(modId)) continue;
                FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
                type.getDeclaredConstructor().newInstance();
                FMLJavaModLoadingContext.set(null);
            }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber == null || !subscriber.modid().equals(modId) || !List.of(subscriber.value()).contains(dist)) continue;
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE ? MinecraftForge.EVENT_BUS : modBus).register(type);
            }
        }
        // Only these three registries get a RegisterEvent, and no setup events are posted, while
        // Forge posts a RegisterEvent for every registry and then setup events such as
        // FMLCommonSetupEvent.
        for (ResourceKey<?> registry : REGISTRY_ORDER) {
            for (IEventBus modBus : modBuses) modBus.post(new RegisterEvent(registry));
        }
    }

    private static String readModId(URL modsToml) throws IOException {
        try (InputStream in = modsToml.openStream()) {
            Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!matcher.find()) throw new IOException("No modId in " + modsToml);
            return matcher.group(1);
        }
    }

    /** Every class of the mod's classpath entry, loaded without running its static initialiser. */
    private static List<Class<?>> scan(Path root, ClassLoader loader) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                // Each class is loaded to read its annotations, while FML reads annotations from
                // the class files without loading the classes.
                if (!name.endsWith("module-info.class")) classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
            }
        }
        return classes;
    }
}

// Stand-in of Minecraft 1.20.1: the English text of translation keys, read from each mod's assets.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class Language {
    private static final Map<String, String> TEXT = new HashMap<>();

    public static void load(ClassLoader loader, String modId) throws IOException {
        try (InputStream in = loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
            if (in == null) return;
            TEXT.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() {}.getType()));
        }
    }

    /** The text of the key, or the key itself where no text is found. */
    public static String getOrDefault(String key) {
        return TEXT.getOrDefault(key, key);
    }
}

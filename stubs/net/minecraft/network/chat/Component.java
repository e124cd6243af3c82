// Stand-in of Minecraft 1.20.1: a piece of text, translated or literal.
package net.minecraft.network.chat;

public interface Component {
    /** The text as shown: translated, its arguments formatted, its appended parts after it. */
    String getString();

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, true, new Object[0]);
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(key, true, args);
    }

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, false, new Object[0]);
    }
}

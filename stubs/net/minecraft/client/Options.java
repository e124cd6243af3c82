// Stand-in of Minecraft 1.20.1: the client's options, with its key bindings.
package net.minecraft.client;

public class Options {
    public final KeyMapping f_92089_ = new KeyMapping();
}

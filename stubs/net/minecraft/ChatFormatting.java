// Stand-in of Minecraft 1.20.1: the text colours and styles the mod uses.
package net.minecraft;

public enum ChatFormatting {
    GRAY, DARK_GRAY, DARK_RED, GREEN, GOLD, DARK_PURPLE, LIGHT_PURPLE, AQUA, BOLD, ITALIC
}

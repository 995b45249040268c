// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    LIGHT_PURPLE, WHITE, AQUA, GOLD, RED, YELLOW
}

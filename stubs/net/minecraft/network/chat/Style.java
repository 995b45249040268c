// Stand-in for Minecraft's Style.
package net.minecraft.network.chat;

/**
 * Holds only a color, unlike Minecraft's Style.
 */
public record Style(TextColor color) {
    public static final Style EMPTY = new Style(null);

    public Style withColor(TextColor color) {
        return new Style(color);
    }
}

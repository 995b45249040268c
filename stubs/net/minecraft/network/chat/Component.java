// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
    private String text;
    public Style style = Style.EMPTY;

    private Component(String text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    // Plain text: chat colours are not shown
    public Component withStyle(ChatFormatting formatting) {
        return this;
    }

    public Component setStyle(Style style) {
        this.style = style;
        return this;
    }

    public Component append(Component sibling) {
        // Copies the sibling's text now; Minecraft keeps the sibling as a child.
        text += sibling.getString();
        return this;
    }

    public String getString() {
        return text;
    }
}

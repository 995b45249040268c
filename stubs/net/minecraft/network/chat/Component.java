// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;

public class Component {
    private final String text;
    private final List<Component> siblings = new ArrayList<>();
    public ChatFormatting formatting;
    public Style style = Style.EMPTY;

    private Component(String text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public Component withStyle(ChatFormatting formatting) {
        this.formatting = formatting;
        return this;
    }

    public Component setStyle(Style style) {
        this.style = style;
        return this;
    }

    public Component append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public String getString() {
        StringBuilder all = new StringBuilder(text);
        for (Component sibling : siblings) all.append(sibling.getString());
        return all.toString();
    }
}

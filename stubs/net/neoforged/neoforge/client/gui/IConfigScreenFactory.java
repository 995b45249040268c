// Stand-in for NeoForge's IConfigScreenFactory.
package net.neoforged.neoforge.client.gui;

import net.neoforged.fml.ModContainer;

public interface IConfigScreenFactory {
    Screen createScreen(ModContainer container, Screen modListScreen);

    /**
     * Empty, unlike Minecraft's client Screen class.
     */
    class Screen {
    }
}

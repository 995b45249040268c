// Stand-in for NeoForge's IConfigScreenFactory: what the mods list's Config button calls.
package net.neoforged.neoforge.client.gui;

import net.neoforged.fml.ModContainer;

public interface IConfigScreenFactory {
    Screen createScreen(ModContainer container, Screen modListScreen);

    // Stand-in for Minecraft's Screen
    class Screen {
    }
}

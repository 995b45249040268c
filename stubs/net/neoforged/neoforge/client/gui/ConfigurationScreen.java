// Stand-in for NeoForge's ConfigurationScreen.
package net.neoforged.neoforge.client.gui;

import net.neoforged.fml.ModContainer;

public class ConfigurationScreen extends IConfigScreenFactory.Screen {
    /**
     * Ignores both arguments, which NeoForge's screen keeps.
     */
    public ConfigurationScreen(ModContainer mod, IConfigScreenFactory.Screen parent) {
    }
}

package com.example;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class WarperClient {

    public WarperClient(ModContainer container) {
        // Register the config screen
        container.registerExtensionPoint(IConfigScreenFactory.class, 
                (IConfigScreenFactory) ConfigurationScreen::new);
    }

    // Client setup event listener
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
    }
}

/*
 * Client-only entry point for the same mod id. NeoForge supplies the ModContainer, and the
 * constructor uses it to register a factory that builds the stock ConfigurationScreen, which gives
 * the mod a settings screen. The class also subscribes to client events, but its setup handler has
 * an empty body.
 */
package com.example;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = "warper", dist = Dist.CLIENT)
@EventBusSubscriber(modid = "warper", value = Dist.CLIENT)
public class WarperClient {

    public WarperClient(ModContainer container) {
        // Register the config screen
        container.registerExtensionPoint(IConfigScreenFactory.class, 
                ConfigurationScreen::new);
    }

    // Client setup event listener
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
    }
}

/*
 * JUnit tests drive the Warper mod through the stub game and check the player, event results and
 * printed text. One RegisterCommandsEvent is posted when the class loads, and every test runs
 * commands through its dispatcher. give() routes System.out into the test's buffer, makes a fresh
 * player at 0.5, 64, 0.5 and runs a command for it; the player field holds the latest one, which
 * post and teleport act on.
 */
package com.example;

import static net.minecraft.core.component.DataComponents.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.*;
import org.junit.jupiter.api.Test;

class WarperTest {
    static {
        // This block precedes COMMANDS in the text, and static initializers run in that order, so
        // the Warper exists before the registration event is posted.
        new Warper();
    }

    static final RegisterCommandsEvent COMMANDS = NeoForge.EVENT_BUS.post(new RegisterCommandsEvent());
    /**
     * JUnit makes a new instance for each test, so each test collects output in its own buffer.
     */
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    Player player;

    Player give(String command, boolean clientSide) {
        System.setOut(new PrintStream(out));
        player = new Player(new Level(clientSide), new Vec3(0.5, 64, 0.5));
        // Level 2 here; the call at level 0 below expects the command to be refused.
        COMMANDS.getDispatcher().execute(command, new CommandSourceStack(player, 2));
        return player;
    }

    static <T extends Event> T post(T event) {
        return NeoForge.EVENT_BUS.post(event);
    }

    /**
     * The stub player looks along +z by default, so the z moved from the start at 0.5 is the warp
     * distance.
     */
    double teleport(String command, boolean sneaking) {
        give(command, false).shiftKeyDown = sneaking;
        assertEquals(InteractionResult.SUCCESS, post(new RightClickItem(player)).cancellationResult);
        return player.position.z - 0.5;
    }

    @Test
    void commandsGiveTheShovelsAndTheirInstructions() {
        // Slot 0, since the fresh inventory is empty and add fills the first empty slot.
        ItemStack shovel = give("warper_two_point_oh", false).getInventory().hotbar[0];
        assertEquals("Warper 2.0", shovel.get(CUSTOM_NAME).getString());
        assertEquals(0xFFD700, shovel.get(CUSTOM_NAME).style.color().rgb());
        assertTrue(shovel.get(ENCHANTMENT_GLINT_OVERRIDE));
        give("warper", false);
        give("warper_help", false);
        // The stub dispatcher throws IllegalArgumentException for a refused command, so warper
        // needs a permission level above 0.
        assertThrows(IllegalArgumentException.class, () -> COMMANDS.getDispatcher().execute("warper", new CommandSourceStack(player, 0)));
        assertTrue(out.toString().matches("(?s).*256 blocks.*the Warper\\..*64 blocks.*fly mode.*"));
    }

    @Test
    void rightClickInAirTeleportsToTheLastFreeSpot() {
        assertEquals(16, teleport("warper", false));
        assertEquals(64, teleport("warper", true));
        assertEquals(128, teleport("warper_two_point_oh", false));
        assertEquals(256, teleport("warper_two_point_oh", true));
        assertTrue(out.toString().contains("enderman.teleport"));
        player.creative = true;
        // The player from the last teleport still sneaks with Warper 2.0 at z 256.5, so this stone
        // at eye height (65.62 falls in block y 65) lies in its path, and the player lands at
        // 299.5, the centre of the free block before it.
        player.level().blocks.put(new BlockPos(0, 65, 300), Level.State.STONE);
        post(new RightClickItem(player));
        assertEquals(299.5, player.position.z);
        assertTrue(player.getAbilities().mayfly);
        // A stone two blocks above the feet must leave the height at 64.
        give("warper", false).level().blocks.put(new BlockPos(0, 66, 0), Level.State.STONE);
        post(new RightClickItem(player));
        assertEquals(64, player.position.y);
    }

    @Test
    void clicksOnBlocksAreCancelledAndEndCreativeFlight() {
        give("warper_two_point_oh", false).creative = true;
        assertTrue(post(new RightClickBlock(player)).isCanceled());
        assertTrue(post(new LeftClickBlock(player)).isCanceled());
        // No flight message while not flying; only ending an actual flight prints it.
        assertFalse(out.toString().contains("Flight"));
        player.getAbilities().flying = true;
        post(new LeftClickBlock(player));
        assertFalse(player.getAbilities().flying);
        assertTrue(out.toString().contains("[action bar] Flight: Disabled"));
    }

    @Test
    void configButtonOpensTheConfigurationScreen() {
        ModContainer container = new ModContainer();
        new WarperClient(container);
        assertInstanceOf(ConfigurationScreen.class, container.getCustomExtension(IConfigScreenFactory.class).createScreen(container, null));
    }

    @Test
    void onlyADiamondShovelNamedWarperIsOne() {
        ItemStack[] hotbar = give("warper", false).getInventory().hotbar;
        hotbar[0].set(CUSTOM_NAME, Component.literal("wARPER"));
        assertTrue(post(new RightClickItem(player)).isCanceled());
        hotbar[0] = new ItemStack(Items.DIAMOND_SHOVEL);
        // A plain diamond shovel has no name, so neither block click is cancelled.
        assertFalse(post(new RightClickBlock(player)).isCanceled() || post(new LeftClickBlock(player)).isCanceled());
        hotbar[0] = new ItemStack(new Items.Item("stick"));
        hotbar[0].set(CUSTOM_NAME, Component.literal("Warper"));
        assertFalse(post(new RightClickItem(player)).isCanceled());
    }

    @Test
    void onTheClientClicksOnBlocksAreOnlyCancelled() {
        give("warper", true).getAbilities().flying = true;
        player.creative = true;
        assertFalse(post(new RightClickItem(player)).isCanceled());
        assertTrue(post(new RightClickBlock(player)).isCanceled() && post(new LeftClickBlock(player)).isCanceled());
        assertTrue(player.getAbilities().flying);
    }
}

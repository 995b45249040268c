// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.world.entity.player.Player;

public record CommandSourceStack(Player player) {
    public Player getPlayerOrException() {
        if (player == null) throw new IllegalStateException("A player is required to run this command here");
        return player;
    }
}

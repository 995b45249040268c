// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.world.entity.player.Player;

public record CommandSourceStack(Player player, int permissionLevel) {
    public Player getPlayerOrException() {
        // Minecraft throws CommandSyntaxException here, not IllegalStateException.
        if (player == null) throw new IllegalStateException("Not a player");
        return player;
    }

    public boolean hasPermission(int level) {
        return permissionLevel >= level;
    }
}

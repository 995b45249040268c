// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;

public class Commands {
    public static CommandDispatcher.Literal<CommandSourceStack> literal(String name) {
        // Returns a finished literal, not Brigadier's builder.
        return new CommandDispatcher.Literal<>(name, source -> true, null);
    }
}

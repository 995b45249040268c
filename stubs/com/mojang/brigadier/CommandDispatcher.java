// Stand-in for Mojang's brigadier: a dispatcher of literal commands.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, Command<S>> commands = new HashMap<>();

    public void register(Literal<S> literal) {
        commands.put(literal.name(), literal.command());
    }

    public int execute(String input, S source) {
        Command<S> command = commands.get(input);
        if (command == null) throw new IllegalArgumentException("Unknown command: " + input);
        return command.run(new Context<>(source));
    }

    public interface Command<S> {
        int run(Context<S> context);
    }

    public record Context<S>(S source) {
        public S getSource() {
            return source;
        }
    }

    public record Literal<S>(String name, Command<S> command) {
        public Literal<S> executes(Command<S> command) {
            return new Literal<>(name, command);
        }
    }
}

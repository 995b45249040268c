// Stand-in for Mojang's brigadier: a dispatcher of literal commands.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
    private final Map<String, Literal<S>> commands = new HashMap<>();

    public void register(Literal<S> literal) {
        commands.put(literal.name(), literal);
    }

    public int execute(String input, S source) {
        Literal<S> literal = commands.get(input);
        // The whole input must equal a registered name; Brigadier instead parses arguments and
        // throws CommandSyntaxException.
        if (literal == null || !literal.requirement().test(source)) throw new IllegalArgumentException("Unknown command: " + input);
        return literal.command().run(new Context<>(source));
    }

    public interface Command<S> {
        int run(Context<S> context);
    }

    public record Context<S>(S source) {
        public S getSource() {
            return source;
        }
    }

    public record Literal<S>(String name, Predicate<S> requirement, Command<S> command) {
        public Literal<S> requires(Predicate<S> requirement) {
            return new Literal<>(name, requirement, command);
        }

        public Literal<S> executes(Command<S> command) {
            return new Literal<>(name, requirement, command);
        }
    }
}

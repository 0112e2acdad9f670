// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	/** Runs the first reading of the input, trying children in order, that ends on a node with a command. */
	public int execute(String input, S source) throws CommandSyntaxException {
		Parse parse = new Parse(source);
		CommandContext<S> context = parse.children(root, new StringReader(input), new LinkedHashMap<>());
		if (context == null) throw parse.error != null ? parse.error : new CommandSyntaxException("Unknown or incomplete command: " + input);
		return context.getCommand().run(context);
	}

	private class Parse {
		final S source;
		CommandSyntaxException error;
		int errorAt = -1;

		Parse(S source) {
			this.source = source;
		}

		CommandContext<S> children(CommandNode<S> node, StringReader reader, Map<String, Object> arguments) {
			int start = reader.getCursor();
			// Every usable child is tried in insertion order and the first complete reading wins.
			// Brigadier tries only a literal matching the next word when there is one, and ranks
			// all readings.
			for (CommandNode<S> child : node.getChildren()) {
				if (!child.canUse(source)) continue;
				reader.setCursor(start);
				Map<String, Object> args = new LinkedHashMap<>(arguments);
				try {
					child.parse(reader, args);
					if (reader.canRead() && reader.peek() != ' ')
						throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data: " + reader.getRemaining());
				} catch (CommandSyntaxException e) {
					if (reader.getCursor() > errorAt) {
						error = e;
						errorAt = reader.getCursor();
					}
					continue;
				}
				if (!reader.canRead()) {
					if (child.getCommand() != null) return new CommandContext<>(source, args, child.getCommand());
					continue;
				}
				reader.skip();
				CommandContext<S> context = children(child, reader, args);
				if (context != null) return context;
			}
			return null;
		}
	}
}

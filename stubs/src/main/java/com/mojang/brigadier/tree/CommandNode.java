// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

/** One node for literals (type null) and arguments. */
public class CommandNode<S> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final String name;
	private final ArgumentType<?> type;
	private final Predicate<S> requirement;
	private Command<S> command;

	public CommandNode(String name, ArgumentType<?> type, Predicate<S> requirement, Command<S> command) {
		this.name = name;
		this.type = type;
		this.requirement = requirement;
		this.command = command;
	}

	public Command<S> getCommand() {
		return command;
	}

	public Collection<CommandNode<S>> getChildren() {
		return children.values();
	}


	public boolean canUse(S source) {
		return requirement.test(source);
	}

	/** A child with the same name is merged: its command and children join the existing node. */
	public void addChild(CommandNode<S> node) {
		CommandNode<S> child = children.get(node.name);
		if (child == null) {
			children.put(node.name, node);
			return;
		}
		if (node.command != null) child.command = node.command;
		for (CommandNode<S> grandChild : node.getChildren()) child.addChild(grandChild);
	}

	public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
		int start = reader.getCursor();
		if (type != null) {
			arguments.put(name, type.parse(reader));
		} else {
			String rest = reader.getRemaining();
			if (!rest.startsWith(name) || rest.length() > name.length() && rest.charAt(name.length()) != ' ')
				throw new CommandSyntaxException("Unknown command at position " + start + ": " + rest);
			reader.setCursor(start + name.length());
		}
	}
}

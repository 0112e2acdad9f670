// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.util.text.StringTextComponent;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Commands {
	private static final Logger LOGGER = LogManager.getLogger();
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

	public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSource> func_197054_a() {
		return dispatcher;
	}

	public int func_197059_a(CommandSource source, String command) {
		if (command.startsWith("/")) command = command.substring(1);
		try {
			return dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			source.func_197021_a(new StringTextComponent(e.getMessage()));
		} catch (RuntimeException e) {
			LOGGER.error("Command '{}' failed", command, e);
			// The game sends a translated failure message with the exception in its hover text;
			// this stub sends a fixed English line.
			source.func_197021_a(new StringTextComponent("An unexpected error occurred trying to execute that command"));
		}
		return 0;
	}
}

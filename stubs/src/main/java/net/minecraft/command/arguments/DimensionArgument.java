// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.command.CommandSource;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.server.ServerWorld;

/** A dimension id; the world must be loaded when the command runs. */
public class DimensionArgument implements ArgumentType<ResourceLocation> {
	public static DimensionArgument func_212595_a() {
		return new DimensionArgument();
	}

	public static ServerWorld func_212592_a(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		ResourceLocation id = context.getArgument(name, ResourceLocation.class);
		ServerWorld world = context.getSource().func_197028_i().func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, id));
		if (world == null) throw new CommandSyntaxException("Unknown dimension '" + id + "'");
		return world;
	}

	/**
	 * No dimension ids are suggested while typing, unlike the game's argument, which lists the
	 * loaded worlds.
	 */
	@Override
	public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
		StringBuilder id = new StringBuilder();
		while (reader.canRead() && "abcdefghijklmnopqrstuvwxyz0123456789_-.:/".indexOf(reader.peek()) >= 0) id.append(reader.read());
		if (id.length() == 0) throw new CommandSyntaxException("Expected a dimension id");
		try {
			return new ResourceLocation(id.toString());
		} catch (RuntimeException e) {
			throw new CommandSyntaxException("Invalid ID '" + id + "'");
		}
	}
}

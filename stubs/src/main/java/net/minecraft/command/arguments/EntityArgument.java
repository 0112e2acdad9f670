// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;

/** Reads @s, @p, @a, @e or a player name into a selector run against the source when the command executes. */
public class EntityArgument implements ArgumentType<Function<CommandSource, List<? extends Entity>>> {
	public static EntityArgument func_197093_b() {
		return new EntityArgument();
	}

	@SuppressWarnings("unchecked")
	public static Collection<? extends Entity> func_197097_b(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		List<? extends Entity> entities = ((Function<CommandSource, List<? extends Entity>>) context.getArgument(name, Function.class)).apply(context.getSource());
		if (entities.isEmpty()) throw new CommandSyntaxException("No entity was found");
		return entities;
	}

	@Override
	public Function<CommandSource, List<? extends Entity>> parse(StringReader reader) throws CommandSyntaxException {
		if (reader.canRead() && reader.peek() == '@') {
			reader.skip();
			char type = reader.canRead() ? reader.read() : ' ';
			switch (type) {
				case 's':
					return source -> source.func_197022_f() == null ? Collections.emptyList() : Collections.singletonList(source.func_197022_f());
				case 'p':
					return source -> {
						List<ServerPlayerEntity> players = new ArrayList<>(source.func_197028_i().func_184103_al().func_181057_v());
						players.removeIf(p -> p.field_70170_p != source.func_197023_e());
						players.sort(Comparator.comparingDouble(p -> p.func_213303_ch().func_72436_e(source.func_197036_d())));
						return players.isEmpty() ? players : players.subList(0, 1);
					};
				case 'a':
					return source -> source.func_197028_i().func_184103_al().func_181057_v();
				case 'e':
					return source -> {
						List<Entity> entities = new ArrayList<>();
						for (ServerWorld world : source.func_197028_i().func_212370_w())
							entities.addAll(world.func_217357_a(Entity.class, null));
						return entities;
					};
				// The game also accepts @r for a random player and bracketed options after any
				// selector; this stub rejects @r and reads no options.
				default:
					throw new CommandSyntaxException("Unknown selector type '@" + type + "'");
			}
		}
		// A UUID is only tried as a player name here; the game's argument also finds any entity by
		// its UUID.
		String playerName = reader.readUnquotedString();
		if (playerName.isEmpty()) throw new CommandSyntaxException("Invalid name or UUID");
		return source -> {
			ServerPlayerEntity player = source.func_197028_i().func_184103_al().func_152612_a(playerName);
			return player == null ? Collections.emptyList() : Collections.singletonList(player);
		};
	}
}

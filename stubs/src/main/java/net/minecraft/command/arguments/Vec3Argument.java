// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Function;
import net.minecraft.command.CommandSource;
import net.minecraft.util.math.vector.Vector3d;

/** Three coordinates, each absolute or "~" (plus an optional offset) relative to the source's position. */
public class Vec3Argument implements ArgumentType<Function<CommandSource, Vector3d>> {
	public static Vec3Argument func_197301_a() {
		return new Vec3Argument();
	}

	@SuppressWarnings("unchecked")
	public static Vector3d func_197300_a(CommandContext<CommandSource> context, String name) {
		return ((Function<CommandSource, Vector3d>) context.getArgument(name, Function.class)).apply(context.getSource());
	}

	/**
	 * The game centres whole-number absolute x and z (10 becomes 10.5) and accepts ^ local
	 * coordinates; this stub does neither.
	 */
	@Override
	public Function<CommandSource, Vector3d> parse(StringReader reader) throws CommandSyntaxException {
		double[] value = new double[3];
		boolean[] relative = new boolean[3];
		for (int i = 0; i < 3; i++) {
			if (i > 0) {
				if (!reader.canRead() || reader.peek() != ' ') throw new CommandSyntaxException("Incomplete (expected 3 coordinates)");
				reader.skip();
			}
			if (reader.canRead() && reader.peek() == '~') {
				relative[i] = true;
				reader.skip();
				if (reader.canRead() && reader.peek() != ' ') value[i] = reader.readDouble();
			} else {
				value[i] = reader.readDouble();
			}
		}
		return source -> {
			Vector3d pos = source.func_197036_d();
			return new Vector3d(value[0] + (relative[0] ? pos.field_72450_a : 0), value[1] + (relative[1] ? pos.field_72448_b : 0), value[2] + (relative[2] ? pos.field_72449_c : 0));
		};
	}
}

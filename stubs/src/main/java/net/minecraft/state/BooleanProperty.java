// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.state;

import com.google.common.collect.ImmutableList;
import java.util.Collection;
import java.util.Optional;

public class BooleanProperty extends Property<Boolean> {
	/**
	 * The game holds these two values in an ImmutableSet; this stub uses a list in the same order.
	 */
	private static final ImmutableList<Boolean> VALUES = ImmutableList.of(true, false);

	protected BooleanProperty(String name) {
		super(name, Boolean.class);
	}

	public static BooleanProperty func_177716_a(String name) {
		return new BooleanProperty(name);
	}

	@Override
	public Collection<Boolean> func_177700_c() {
		return VALUES;
	}

	@Override
	public String func_177702_a(Boolean value) {
		return value.toString();
	}

	@Override
	public Optional<Boolean> func_185929_b(String value) {
		return "true".equals(value) || "false".equals(value) ? Optional.of(Boolean.valueOf(value)) : Optional.empty();
	}
}

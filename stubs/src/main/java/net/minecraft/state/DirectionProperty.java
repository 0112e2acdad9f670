// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.state;

import java.util.function.Predicate;
import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
	protected DirectionProperty(String name, Predicate<Direction> filter) {
		super(name, Direction.class, filter);
	}

	public static DirectionProperty func_177712_a(String name, Predicate<Direction> filter) {
		return new DirectionProperty(name, filter);
	}
}

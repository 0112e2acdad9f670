// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.state;

import com.google.common.collect.ImmutableList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.minecraft.util.IStringSerializable;

public class EnumProperty<T extends Enum<T> & IStringSerializable> extends Property<T> {
	private final ImmutableList<T> values;

	protected EnumProperty(String name, Class<T> clazz, Predicate<T> filter) {
		super(name, clazz);
		// Unlike the game, which throws IllegalArgumentException when two allowed values share a
		// serialized name, this stub keeps both.
		values = ImmutableList.copyOf(Arrays.stream(clazz.getEnumConstants()).filter(filter).collect(Collectors.toList()));
	}

	public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177709_a(String name, Class<T> clazz) {
		return new EnumProperty<>(name, clazz, v -> true);
	}

	@Override
	public Collection<T> func_177700_c() {
		return values;
	}

	@Override
	public String func_177702_a(T value) {
		return value.func_176610_l();
	}

	@Override
	public Optional<T> func_185929_b(String value) {
		return values.stream().filter(v -> v.func_176610_l().equals(value)).findFirst();
	}
}

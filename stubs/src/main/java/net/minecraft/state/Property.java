// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.state;

import java.util.Collection;
import java.util.Optional;

/** Equal by name, value class and allowed values, so blocks sharing a name share the property. */
public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> clazz;

	protected Property(String name, Class<T> clazz) {
		this.name = name;
		this.clazz = clazz;
	}

	public String func_177701_a() {
		return name;
	}

	public Class<T> func_177699_b() {
		return clazz;
	}

	public abstract Collection<T> func_177700_c();

	public abstract String func_177702_a(T value);

	public abstract Optional<T> func_185929_b(String value);

	/** Stand-in: the name of a value held as a wildcard. */
	public String nameOf(Comparable<?> value) {
		return func_177702_a(clazz.cast(value));
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Property)) return false;
		Property<?> p = (Property<?>) o;
		return name.equals(p.name) && clazz == p.clazz && func_177700_c().equals(p.func_177700_c());
	}

	@Override
	public int hashCode() {
		return 31 * name.hashCode() + func_177700_c().hashCode();
	}

	@Override
	public String toString() {
		return name;
	}
}

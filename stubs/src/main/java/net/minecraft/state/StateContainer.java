// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.state;

import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;

/** Every combination of the owner's property values, one state object each. */
public class StateContainer<O, S> {
	private final ImmutableMap<String, Property<?>> properties;
	private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();
	private final S baseState;

	private StateContainer(O owner, Map<String, Property<?>> properties, BiFunction<O, ImmutableMap<Property<?>, Comparable<?>>, S> factory) {
		this.properties = ImmutableMap.copyOf(properties);
		List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new HashMap<>());
		for (Property<?> p : this.properties.values()) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> combo : combos) {
				for (Comparable<?> value : p.func_177700_c()) {
					Map<Property<?>, Comparable<?>> m = new HashMap<>(combo);
					m.put(p, value);
					next.add(m);
				}
			}
			combos = next;
		}
		for (Map<Property<?>, Comparable<?>> combo : combos) {
			ImmutableMap<Property<?>, Comparable<?>> values = ImmutableMap.copyOf(combo);
			states.put(values, factory.apply(owner, values));
		}
		baseState = states.get(combos.get(0));
	}

	public S func_177621_b() {
		return baseState;
	}

	public Property<?> func_185920_a(String name) {
		return properties.get(name);
	}

	/** Stand-in: the state holding exactly these values. */
	public S lookup(Map<Property<?>, Comparable<?>> values) {
		return states.get(values);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final Map<String, Property<?>> properties = new TreeMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public Builder<O, S> func_206894_a(Property<?>... added) {
			for (Property<?> p : added) {
				// Only a duplicate name is rejected here; the game's builder also throws for a
				// property with fewer than two values, or whose name or value names break its
				// lowercase pattern.
				if (properties.put(p.func_177701_a(), p) != null) throw new IllegalArgumentException("Duplicate property " + p + " of " + owner);
			}
			return this;
		}

		/** Stand-in: builds the container, making each state with the factory. */
		public StateContainer<O, S> create(BiFunction<O, ImmutableMap<Property<?>, Comparable<?>>, S> factory) {
			return new StateContainer<>(owner, properties, factory);
		}
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;

public class SimpleRegistry<T> extends Registry<T> {
	public SimpleRegistry(RegistryKey<? extends Registry<T>> key) {
		super(key);
	}

	public <V extends T> V func_218382_a(int id, RegistryKey<T> key, V value) {
		if (byKey.containsKey(key) || func_148745_a(id) != null) throw new IllegalStateException("Duplicate registration of " + key + " with id " + id);
		while (byId.size() <= id) byId.add(null);
		byId.set(id, value);
		byKey.put(key, value);
		keys.put(value, key);
		return value;
	}

	public <V extends T> V func_218381_a(RegistryKey<T> key, V value) { return func_218382_a(byId.size(), key, value); }
}

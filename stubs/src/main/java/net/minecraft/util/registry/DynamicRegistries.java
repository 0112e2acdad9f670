// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;

public class DynamicRegistries {
	public static DynamicRegistries func_239770_b_() { return new DynamicRegistries(); }

	@SuppressWarnings("unchecked")
	public <E> SimpleRegistry<E> func_243612_b(RegistryKey<? extends Registry<E>> key) {
		for (SimpleRegistry<?> r : new SimpleRegistry<?>[] {WorldGenRegistries.field_243657_i, WorldGenRegistries.field_243654_f, WorldGenRegistries.field_243658_j}) {
			if (r.func_243578_f() == key) return (SimpleRegistry<E>) r;
		}
		throw new IllegalStateException("Missing registry: " + key);
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.util.registry.Registry;

/** One instance per (registry, location), so keys compare with ==. */
public class RegistryKey<T> {
	private static final Map<String, RegistryKey<?>> KEYS = new ConcurrentHashMap<>();
	private static final ResourceLocation ROOT = new ResourceLocation("root");
	private final ResourceLocation registry;
	private final ResourceLocation location;

	private RegistryKey(ResourceLocation registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> registry, ResourceLocation location) {
		return create(registry.location, location);
	}

	public static <T> RegistryKey<Registry<T>> func_240904_a_(ResourceLocation location) { return create(ROOT, location); }

	@SuppressWarnings("unchecked")
	private static <T> RegistryKey<T> create(ResourceLocation registry, ResourceLocation location) {
		return (RegistryKey<T>) KEYS.computeIfAbsent(registry + " / " + location, k -> new RegistryKey<>(registry, location));
	}

	public ResourceLocation func_240901_a_() { return location; }
	public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}

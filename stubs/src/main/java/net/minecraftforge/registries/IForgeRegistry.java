// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.util.ResourceLocation;

/**
 * Forge declares IForgeRegistry an interface; this stub makes it a concrete class with a public
 * constructor.
 */
public class IForgeRegistry<V extends ForgeRegistryEntry<V>> {
	private final ResourceLocation name;
	private final Class<V> type;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public IForgeRegistry(ResourceLocation name, Class<V> type) { this.name = name; this.type = type; }
	public ResourceLocation getRegistryName() { return name; }
	public Class<V> getRegistrySuperType() { return type; }

	public void register(V value) {
		ResourceLocation key = value.getRegistryName();
		if (key == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value);
		if (entries.containsKey(key)) throw new IllegalArgumentException("The name " + key + " has been registered twice in " + name);
		entries.put(key, value);
	}

	public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }
	public V getValue(ResourceLocation key) { return entries.get(key); }
	public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(entries.keySet()); }
}

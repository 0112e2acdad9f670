// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util.registry;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;

public class SimpleRegistry<T> extends Registry<T> {
	private final RegistryKey<? extends Registry<T>> key;
	private final Map<RegistryKey<T>, T> byKey = new LinkedHashMap<>();
	private final Map<T, RegistryKey<T>> keys = new IdentityHashMap<>();
	private final List<T> byId = new ArrayList<>();

	public SimpleRegistry(RegistryKey<? extends Registry<T>> key) { this.key = key; }

	public <V extends T> V func_218382_a(int id, RegistryKey<T> key, V value) {
		if (byKey.containsKey(key) || func_148745_a(id) != null) throw new IllegalStateException("Duplicate registration of " + key + " with id " + id);
		while (byId.size() <= id) byId.add(null);
		byId.set(id, value);
		byKey.put(key, value);
		keys.put(value, key);
		return value;
	}

	public <V extends T> V func_218381_a(RegistryKey<T> key, V value) { return func_218382_a(byId.size(), key, value); }
	public RegistryKey<? extends Registry<T>> func_243578_f() { return key; }

	public T func_82594_a(ResourceLocation name) { return name == null ? null : byKey.get(RegistryKey.func_240903_a_(key, name)); }
	public ResourceLocation func_177774_c(T value) { return keys.containsKey(value) ? keys.get(value).func_240901_a_() : null; }

	public int func_148757_b(T value) { return keys.containsKey(value) ? byId.indexOf(value) : -1; }
	public T func_148745_a(int id) { return id >= 0 && id < byId.size() ? byId.get(id) : null; }

	public T func_230516_a_(RegistryKey<T> key) { return byKey.get(key); }
	public Optional<RegistryKey<T>> func_230519_c_(T value) { return Optional.ofNullable(keys.get(value)); }

	public Set<Map.Entry<RegistryKey<T>, T>> func_239659_c_() { return Collections.unmodifiableMap(byKey).entrySet(); }

	public Set<ResourceLocation> func_148742_b() {
		return byKey.keySet().stream().map(RegistryKey::func_240901_a_).collect(Collectors.toSet());
	}

	public Iterator<T> iterator() { return Collections.unmodifiableCollection(byKey.values()).iterator(); }
}

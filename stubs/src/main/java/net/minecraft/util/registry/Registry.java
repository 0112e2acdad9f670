// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util.registry;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.loot.LootFunctionType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

public abstract class Registry<T> implements Iterable<T> {
	public static final RegistryKey<Registry<World>> field_239699_ae_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
	public static final RegistryKey<Registry<Biome>> field_239720_u_ = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/biome"));
	public static final SimpleRegistry<LootFunctionType> field_239694_aZ_ = new SimpleRegistry<>(RegistryKey.func_240904_a_(new ResourceLocation("loot_function_type")));
	final RegistryKey<? extends Registry<T>> key;
	final Map<RegistryKey<T>, T> byKey = new LinkedHashMap<>();
	final Map<T, RegistryKey<T>> keys = new IdentityHashMap<>();
	final List<T> byId = new ArrayList<>();

	Registry(RegistryKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public static <T> T func_218322_a(Registry<? super T> registry, ResourceLocation id, T value) {
		return put((SimpleRegistry<? super T>) registry, id, value);
	}

	private static <V, T extends V> T put(SimpleRegistry<V> registry, ResourceLocation id, T value) {
		return registry.func_218381_a(RegistryKey.func_240903_a_(registry.key, id), value);
	}

	public RegistryKey<? extends Registry<T>> func_243578_f() { return key; }
	public T func_82594_a(ResourceLocation name) { return name == null ? null : byKey.get(RegistryKey.func_240903_a_(key, name)); }
	public ResourceLocation func_177774_c(T value) { return keys.containsKey(value) ? keys.get(value).func_240901_a_() : null; }
	public int func_148757_b(T value) { return keys.containsKey(value) ? byId.indexOf(value) : -1; }
	public T func_148745_a(int id) { return id >= 0 && id < byId.size() ? byId.get(id) : null; }
	public T func_230516_a_(RegistryKey<T> key) { return byKey.get(key); }

	public T func_243576_d(RegistryKey<T> key) {
		T value = func_230516_a_(key);
		if (value == null) throw new IllegalStateException("Missing: " + key);
		return value;
	}

	public Optional<RegistryKey<T>> func_230519_c_(T value) { return Optional.ofNullable(keys.get(value)); }
	public Set<Map.Entry<RegistryKey<T>, T>> func_239659_c_() { return Collections.unmodifiableMap(byKey).entrySet(); }
	/**
	 * Iterates in registration order, unlike the game's registry, which iterates by numeric id;
	 * Biomes.init registers in ascending id order, so both agree there.
	 */
	public Iterator<T> iterator() { return Collections.unmodifiableCollection(byKey.values()).iterator(); }
}

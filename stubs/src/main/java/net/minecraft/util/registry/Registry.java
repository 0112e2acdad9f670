// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util.registry;

import java.util.*;
import net.minecraft.loot.LootFunctionType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

public abstract class Registry<T> implements Iterable<T> {
	public static final RegistryKey<Registry<World>> field_239699_ae_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
	public static final RegistryKey<Registry<Biome>> field_239720_u_ = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/biome"));
	public static final SimpleRegistry<LootFunctionType> field_239694_aZ_ = new SimpleRegistry<>(RegistryKey.func_240904_a_(new ResourceLocation("loot_function_type")));

	public static <T> T func_218322_a(Registry<? super T> registry, ResourceLocation id, T value) {
		return put((SimpleRegistry<? super T>) registry, id, value);
	}

	private static <V, T extends V> T put(SimpleRegistry<V> registry, ResourceLocation id, T value) {
		return registry.func_218381_a(RegistryKey.func_240903_a_(registry.func_243578_f(), id), value);
	}

	public abstract RegistryKey<? extends Registry<T>> func_243578_f();

	public abstract T func_82594_a(ResourceLocation name);

	public abstract ResourceLocation func_177774_c(T value);

	public abstract int func_148757_b(T value);

	public abstract T func_148745_a(int id);

	public abstract T func_230516_a_(RegistryKey<T> key);

	public T func_243576_d(RegistryKey<T> key) {
		T value = func_230516_a_(key);
		if (value == null) throw new IllegalStateException("Missing: " + key);
		return value;
	}

	public abstract Optional<RegistryKey<T>> func_230519_c_(T value);

	public abstract Set<Map.Entry<RegistryKey<T>, T>> func_239659_c_();

	public abstract Set<ResourceLocation> func_148742_b();
}

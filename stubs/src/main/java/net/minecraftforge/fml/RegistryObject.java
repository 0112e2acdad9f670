// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.fml;

import java.util.function.Supplier;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;

public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation name;
	private T value;

	private RegistryObject(ResourceLocation name) { this.name = name; }

	public static <T extends ForgeRegistryEntry<T>, U extends T> RegistryObject<U> of(ResourceLocation name, IForgeRegistry<T> registry) {
		RegistryObject<U> ro = new RegistryObject<>(name);
		ro.updateReference(registry);
		return ro;
	}

	@SuppressWarnings("unchecked")
	public void updateReference(IForgeRegistry<?> registry) { value = (T) registry.getValue(name); }

	public T get() {
		if (value == null) throw new NullPointerException("Registry Object not present: " + name);
		return value;
	}

	public ResourceLocation getId() { return name; }
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.fml;

import java.util.function.Supplier;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation name;
	private T value;

	public RegistryObject(ResourceLocation name, IForgeRegistry<?> registry) {
		this.name = name;
		updateReference(registry);
	}

	@SuppressWarnings("unchecked")
	public void updateReference(IForgeRegistry<?> registry) { value = (T) registry.getValue(name); }
	public ResourceLocation getId() { return name; }

	public T get() {
		if (value == null) throw new NullPointerException("Registry Object not present: " + name);
		return value;
	}
}

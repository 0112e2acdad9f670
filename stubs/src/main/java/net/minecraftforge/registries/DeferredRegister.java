// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T extends ForgeRegistryEntry<T>> {
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final List<RegistryObject<T>> entries = new ArrayList<>();
	private final List<Supplier<? extends T>> suppliers = new ArrayList<>();

	private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }

	public static <B extends ForgeRegistryEntry<B>> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	/**
	 * Forge's DeferredRegister throws here on a repeated name; this stub accepts it, and the clash
	 * only shows when addEntries hands both to the registry.
	 */
	@SuppressWarnings("unchecked")
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> ro = new RegistryObject<>(new ResourceLocation(modid, name), registry);
		entries.add((RegistryObject<T>) ro);
		suppliers.add(supplier);
		return ro;
	}

	public void register(IEventBus bus) {
		bus.<RegistryEvent.Register<T>, T>addGenericListener(registry.getRegistrySuperType(), this::addEntries);
	}

	private void addEntries(RegistryEvent.Register<T> event) {
		if (event.getRegistry() != registry) return;
		for (int i = 0; i < entries.size(); i++) {
			registry.register(suppliers.get(i).get().setRegistryName(entries.get(i).getId()));
			entries.get(i).updateReference(registry);
		}
	}

	public Collection<RegistryObject<T>> getEntries() { return Collections.unmodifiableList(entries); }
}

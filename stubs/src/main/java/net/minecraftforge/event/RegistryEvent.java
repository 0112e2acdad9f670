// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.event;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class RegistryEvent<T extends ForgeRegistryEntry<T>> extends GenericEvent<T> {
	RegistryEvent(Class<T> type) { super(type); }

	public static class Register<T extends ForgeRegistryEntry<T>> extends RegistryEvent<T> {
		private final ResourceLocation name;
		private final IForgeRegistry<T> registry;

		public Register(ResourceLocation name, IForgeRegistry<T> registry) {
			super(registry.getRegistrySuperType());
			this.name = name;
			this.registry = registry;
		}

		public IForgeRegistry<T> getRegistry() { return registry; }
		public ResourceLocation getName() { return name; }
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> implements IForgeContainerType<T> {
	private final IContainerFactory<T> factory;

	public ContainerType(IContainerFactory<T> factory) {
		this.factory = factory;
	}

	@Override
	public T create(int windowId, PlayerInventory inventory, PacketBuffer data) {
		return factory.create(windowId, inventory, data);
	}
}

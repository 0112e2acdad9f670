// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.network.PacketBuffer;

@FunctionalInterface
public interface IContainerFactory<T extends Container> {
	T create(int windowId, PlayerInventory inventory, PacketBuffer data);
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;

public class NetworkHooks {
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new SpawnEntity(entity);
	}

	/**
	 * Opens the provider's container for the player under a new window id; the extra data goes,
	 * as a packet would carry it, to the client, which builds its container and screen from it.
	 */
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, Consumer<PacketBuffer> extraDataWriter) {
		if (player.field_70170_p.field_72995_K) return;
		if (player.field_71070_bA != player.field_71069_bz) player.func_71053_j();
		int windowId = player.nextContainerId();
		Container container = provider.func_createMenu(windowId, player.field_71071_by, player);
		PacketBuffer data = new PacketBuffer(Unpooled.buffer());
		extraDataWriter.accept(data);
		player.field_71070_bA = container;
		Minecraft.func_71410_x().join(player);
		ScreenManager.openScreen(container.func_216957_a(), windowId, provider.func_145748_c_(), data);
	}

	/** What the client would spawn its copy of the entity from. */
	public static class SpawnEntity implements IPacket<Object> {
		public final Entity entity;

		SpawnEntity(Entity entity) {
			this.entity = entity;
		}
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;

public class PlayerController {
	private final Minecraft minecraft;

	public PlayerController(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** A button press in the open container, given to the server container when the window id matches. */
	public void func_78756_a(int windowId, int buttonId) {
		ServerPlayerEntity player = minecraft.field_71439_g.mirrored;
		Container container = player.field_71070_bA;
		if (container.field_75152_c == windowId) container.func_75140_a(player, buttonId);
	}
}

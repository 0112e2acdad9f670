// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;

public class PlayerContainer extends Container {
	public static final ResourceLocation field_226615_c_ = new ResourceLocation("textures/atlas/blocks.png");

	public PlayerContainer(PlayerInventory inventory, boolean localWorld, PlayerEntity player) {
		super(null, 0);
	}

	@Override
	public boolean func_75145_c(PlayerEntity player) {
		return true;
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public final class SimpleNamedContainerProvider implements INamedContainerProvider {
	private final IContainerProvider provider;
	private final ITextComponent name;

	public SimpleNamedContainerProvider(IContainerProvider provider, ITextComponent name) {
		this.provider = provider;
		this.name = name;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return name;
	}

	@Override
	public Container func_createMenu(int windowId, PlayerInventory inventory, PlayerEntity player) {
		return provider.func_createMenu(windowId, inventory, player);
	}
}

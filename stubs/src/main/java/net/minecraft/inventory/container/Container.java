// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;

/** A menu open for a player under a window id. */
public abstract class Container {
	public final int field_75152_c;
	private final ContainerType<?> type;

	protected Container(ContainerType<?> type, int windowId) {
		this.type = type;
		field_75152_c = windowId;
	}

	public ContainerType<?> func_216957_a() {
		if (type == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
		return type;
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	public void func_75134_a(PlayerEntity player) {
	}

	/** A button of the menu was clicked; true when it did something. */
	public boolean func_75140_a(PlayerEntity player, int id) {
		return false;
	}

	/** Would send changed slots to the client; the stand-in shares the server's objects. */
	public void func_75142_b() {
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.item;

public abstract class ItemGroup {
	public ItemGroup(String label) {
	}

	public abstract ItemStack func_78016_d();
}

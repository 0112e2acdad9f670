// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.loot;

public class EmptyLootEntry {
	public static ItemLootEntry.Builder func_216167_a() {
		return new ItemLootEntry.Builder(null);
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.loot;

import net.minecraft.loot.functions.ILootFunction;

public class LootFunctionType {
	private final ILootSerializer<? extends ILootFunction> serializer;

	public LootFunctionType(ILootSerializer<? extends ILootFunction> serializer) {
		this.serializer = serializer;
	}

	public ILootSerializer<? extends ILootFunction> getSerializer() {
		return serializer;
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

public class LootParameter<T> {
	private final ResourceLocation id;

	public LootParameter(ResourceLocation id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "<" + id + ">";
	}
}

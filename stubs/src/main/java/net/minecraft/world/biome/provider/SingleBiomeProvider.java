// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.biome.provider;

import net.minecraft.world.biome.Biome;

public class SingleBiomeProvider extends BiomeProvider {
	private final Biome biome;

	public SingleBiomeProvider(Biome biome) {
		this.biome = biome;
	}

	@Override
	public Biome func_225526_b_(int x, int y, int z) {
		return biome;
	}
}

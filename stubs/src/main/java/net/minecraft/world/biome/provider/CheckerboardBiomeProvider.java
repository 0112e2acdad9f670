// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.biome.provider;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.biome.Biome;

/** Square cells of 2^(size + 2) noise units (2^(size + 4) blocks), the biomes repeating along the diagonals. */
public class CheckerboardBiomeProvider extends BiomeProvider {
	private final List<Supplier<Biome>> biomes;
	private final int shift;

	public CheckerboardBiomeProvider(List<Supplier<Biome>> biomes, int size) {
		this.biomes = biomes;
		this.shift = size + 2;
	}

	@Override
	public Biome func_225526_b_(int x, int y, int z) {
		return biomes.get(Math.floorMod((x >> shift) + (z >> shift), biomes.size())).get();
	}
}

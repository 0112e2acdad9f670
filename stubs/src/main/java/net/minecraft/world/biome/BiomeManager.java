// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.provider.BiomeProvider;

/** Block positions to biomes through a provider's quarter-resolution grid. */
public class BiomeManager {
	private final BiomeProvider source;

	public BiomeManager(BiomeProvider source) {
		this.source = source;
	}

	public Biome func_226836_a_(BlockPos pos) {
		return source.func_225526_b_(pos.func_177958_n() >> 2, pos.func_177956_o() >> 2, pos.func_177952_p() >> 2);
	}
}

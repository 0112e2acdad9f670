// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.biome.provider;

import net.minecraft.world.biome.Biome;

public abstract class BiomeProvider {
	/** The biome at quarter-resolution (noise) coordinates: block coordinates shifted right by 2. */
	public abstract Biome func_225526_b_(int x, int y, int z);
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.biome;

public class Biome {
	private final BiomeGenerationSettings generation = new BiomeGenerationSettings();

	public BiomeGenerationSettings func_242440_e() {
		return generation;
	}
}

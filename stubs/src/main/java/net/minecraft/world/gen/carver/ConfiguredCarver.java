// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen.carver;

import java.util.BitSet;
import java.util.Random;
import java.util.function.Function;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;

/** A carver with its config. */
public class ConfiguredCarver<WC extends ICarverConfig> {
	private final WorldCarver<WC> carver;
	private final WC config;

	public ConfiguredCarver(WorldCarver<WC> carver, WC config) {
		this.carver = carver;
		this.config = config;
	}

	/** Whether the carver starts in the given chunk. */
	public boolean func_222730_a(Random random, int chunkX, int chunkZ) {
		return carver.func_212868_a_(random, chunkX, chunkZ, config);
	}

	/** Carves, in chunk, the part of what starts in chunk (startX, startZ). */
	public boolean func_227207_a_(IChunk chunk, Function<BlockPos, Biome> biomePos, Random random, int seaLevel, int startX, int startZ, int chunkX, int chunkZ, BitSet carvingMask) {
		return carver.func_225555_a_(chunk, biomePos, random, seaLevel, startX, startZ, chunkX, chunkZ, carvingMask, config);
	}
}

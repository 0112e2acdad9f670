package com.lanrilix.mystcraft2.world.generation.carver;

import com.mojang.serialization.Codec;

import java.util.BitSet;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;

import org.apache.commons.lang3.mutable.MutableBoolean;

/**
 * Lays a winding strand of spheroids from a random start, one block per step, its radius swelling
 * towards the middle and thinning at both ends. Every carved block becomes config.blockstate.
 */
public class TendrilWorldCarver extends MystWorldCarver<TendrilConfig>
{
	public TendrilWorldCarver(Codec<TendrilConfig> codecIn, int maxYIn)
	{
		super(codecIn, maxYIn);
		// Like spheres, tendrils also run through open air.
		Set<Block> carvable = new HashSet<Block>(field_222718_j);
		carvable.add(Blocks.field_150350_a);
		carvable.add(Blocks.field_201941_jj);
		field_222718_j = carvable;
	}

	@Override
	public boolean func_212868_a_(Random rand, int chunkX, int chunkZ, TendrilConfig config)
	{
		return rand.nextFloat() <= config.probability;
	}

	/**
	 * All draws from rand depend only on the start chunk, so every chunk the strand crosses sees
	 * the same path. A strand has at most 43 steps, so it stays within three chunks of its start
	 * chunk.
	 */
	@Override
	public boolean func_225555_a_(IChunk chunk, Function<BlockPos, Biome> biomePos, Random rand, int seaLevel, int chunkXOffset, int chunkZOffset, int chunkX, int chunkZ, BitSet carvingMask, TendrilConfig config)
	{
		double x = chunkXOffset * 16 + rand.nextInt(16);
		double y = rand.nextInt(rand.nextInt(120) + 8);
		double z = chunkZOffset * 16 + rand.nextInt(16);
		float yaw = rand.nextFloat() * (float) Math.PI * 2.0F;
		float pitch = (rand.nextFloat() - 0.5F) * 0.5F;
		float radius = 1.5F + rand.nextFloat() * 2.0F;
		int steps = 12 + rand.nextInt(32);
		long seed = rand.nextLong();
		for (int step = 0; step < steps; step++)
		{
			x += MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch);
			y += MathHelper.func_76126_a(pitch);
			z += MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch);
			yaw += (rand.nextFloat() - rand.nextFloat()) * 0.5F;
			pitch = pitch * 0.7F + (rand.nextFloat() - rand.nextFloat()) * 0.3F;
			double r = radius * (0.5D + Math.sin(Math.PI * (step + 1) / (steps + 1)));
			this.generateSpheroid(chunk, biomePos, seed, seaLevel, chunkX, chunkZ, x, y, z, r, r, carvingMask, config);
		}
		return true;
	}

	@Override
	protected boolean func_222708_a(double xDist, double yDist, double zDist, int yStep)
	{
		return xDist * xDist + yDist * yDist + zDist * zDist >= 1.0;
	}

	@Override
	protected boolean carveBlock(IChunk chunk, Function<BlockPos, Biome> biomePos, BitSet carvingMask, Random rand, BlockPos.Mutable blockPos, BlockPos.Mutable upperBlock, BlockPos.Mutable scratchPos, int seaLevel, int chunkX, int chunkZ, int posX, int posZ, int xStep, int posY, int zStep, MutableBoolean isSurface, TendrilConfig config)
	{
		int maskIndex = xStep | zStep << 4 | posY << 8;
		if (carvingMask.get(maskIndex))
		{
			return false;
		}
		carvingMask.set(maskIndex);
		blockPos.func_181079_c(posX, posY, posZ);
		if (!this.func_222706_a(chunk.func_180495_p(blockPos)))
		{
			return false;
		}
		chunk.func_177436_a(blockPos, config.blockstate, false);
		return true;
	}
}

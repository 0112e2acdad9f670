/*
 * Base carver that carves an axis-aligned ellipsoid into one chunk. generateSpheroid takes a
 * centre, a horizontal and a vertical radius, limits the work to blocks of the given chunk, and
 * hands each block inside the shape to carveBlock. Subclasses override carveBlock and the
 * per-block shape test func_222708_a. The default carveBlock passes its arguments on to
 * func_230358_a_.
 */
package com.lanrilix.mystcraft2.world.generation.carver;

import com.mojang.serialization.Codec;

import java.util.BitSet;
import java.util.Random;
import java.util.function.Function;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.carver.ICarverConfig;
import net.minecraft.world.gen.carver.WorldCarver;

import org.apache.commons.lang3.mutable.MutableBoolean;

public abstract class MystWorldCarver<C extends ICarverConfig> extends WorldCarver<C>
{
	public MystWorldCarver(Codec<C> codecIn, int maxYIn)
	{
		super(codecIn, maxYIn);
	}

	protected boolean generateSpheroid(IChunk chunk, Function<BlockPos, Biome> biomePos, long seed, int seaLevel, int chunkX, int chunkZ, double randOffsetXCoord, double startY, double randOffsetZCoord, double hRadius, double vRadius, BitSet carvingMask, C config)
	{
		// Seeded from seed + chunkX + chunkZ, so chunks with the same coordinate sum, such as
		// (1,2) and (2,1), get the same random sequence.
		Random random = new Random(seed + chunkX + chunkZ);
		// Block centre of the chunk: chunkX = 3 gives 3*16+8 = 56.
		double centerX = (chunkX * 16 + 8);
		double centerZ = (chunkZ * 16 + 8);
		// Skips shapes whose centre is more than 16 + 2*hRadius blocks from the chunk centre on
		// either axis. With centerX = 8 and hRadius = 4, x must lie in [-16, 32].
		if (!(randOffsetXCoord < centerX - 16.0D - hRadius * 2.0D) && !(randOffsetZCoord < centerZ - 16.0D - hRadius * 2.0D) && !(randOffsetXCoord > centerX + 16.0D + hRadius * 2.0D) && !(randOffsetZCoord > centerZ + 16.0D + hRadius * 2.0D))
		{
			// Local bounds are padded by one block and clamped to 0..16, with maxX exclusive. With
			// x = 20, hRadius = 3 and chunkX = 1, minX = max(17-16-1, 0) = 0 and maxX =
			// min(23-16+1, 16) = 8.
			int minX = Math.max(MathHelper.func_76128_c(randOffsetXCoord - hRadius) - chunkX * 16 - 1, 0);
			int maxX = Math.min(MathHelper.func_76128_c(randOffsetXCoord + hRadius) - chunkX * 16 + 1, 16);
			// Y is at least 1 and at most field_222720_l - 8. Unlike x and z, maxY is included by
			// the loop below.
			int minY = Math.max(MathHelper.func_76128_c(startY - vRadius) - 1, 1);
			int maxY = Math.min(MathHelper.func_76128_c(startY + vRadius) + 1, field_222720_l - 8);
			int minZ = Math.max(MathHelper.func_76128_c(randOffsetZCoord - hRadius) - chunkZ * 16 - 1, 0);
			int maxZ = Math.min(MathHelper.func_76128_c(randOffsetZCoord + hRadius) - chunkZ * 16 + 1, 16);
			// When func_222700_a returns true, nothing is carved and the result is false.
			if (this.func_222700_a(chunk, chunkX, chunkZ, minX, maxX, minY, maxY, minZ, maxZ))
			{
				return false;
			}
			else
			{
				boolean carved = false;
				BlockPos.Mutable mutablePos = new BlockPos.Mutable();
				BlockPos.Mutable upperPos = new BlockPos.Mutable();
				BlockPos.Mutable scratchPos = new BlockPos.Mutable();

				for (int xStep = minX; xStep < maxX; ++xStep)
				{
					int xPos = xStep + chunkX * 16;
					// Offset from the centre, measured from the block centre (+0.5) and scaled by
					// the radius, so the value is below 1 inside the shape.
					double xDist = (xPos + 0.5D - randOffsetXCoord) / hRadius;

					for (int zStep = minZ; zStep < maxZ; ++zStep)
					{
						int zPos = zStep + chunkZ * 16;
						double zDist = (zPos + 0.5D - randOffsetZCoord) / hRadius;
						// Only columns inside the horizontal ellipse are visited.
						if (!(xDist * xDist + zDist * zDist >= 1.0D))
						{
							// One flag per column, shared by every y of that column from the top
							// down.
							MutableBoolean isSurface = new MutableBoolean(false);

							for (int yStep = maxY; yStep >= minY; --yStep)
							{
								// Uses -0.5 here where x and z use +0.5.
								double yDist = (yStep - 0.5D - startY) / vRadius;
								if (!this.func_222708_a(xDist, yDist, zDist, yStep))
								{
									// carved ends true if any block in the spheroid was carved.
									carved |= this.carveBlock(chunk, biomePos, carvingMask, random, mutablePos, upperPos, scratchPos, seaLevel, chunkX, chunkZ, xPos, zPos, xStep, yStep, zStep, isSurface, config);
								}
							}
						}
					}
				}

				return carved;
			}
		}
		else
		{
			return false;
		}
	}

	protected boolean carveBlock(IChunk chunk, Function<BlockPos, Biome> biomePos, BitSet carvingMask, Random rand, BlockPos.Mutable blockPos, BlockPos.Mutable upperBlock, BlockPos.Mutable scratchPos, int seaLevel, int chunkX, int chunkZ, int posX, int posZ, int xStep, int posY, int zStep, MutableBoolean isSurface, C config)
	{
		return this.func_230358_a_(chunk, biomePos, carvingMask, rand, blockPos, upperBlock, scratchPos, seaLevel, chunkX, chunkZ, posX, posZ, xStep, posY, zStep, isSurface);
	}
}

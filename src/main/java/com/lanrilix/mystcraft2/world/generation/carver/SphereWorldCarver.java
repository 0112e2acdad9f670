/*
 * Carves spheres of radius 2 to 8 at random spots and fills them with the configured block state
 * instead of emptying them. The carvable set is widened in the constructor, and carveBlock records
 * each visited block in the carving mask.
 */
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
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;

import org.apache.commons.lang3.mutable.MutableBoolean;

public class SphereWorldCarver extends MystWorldCarver<SphereConfig>
{
	public SphereWorldCarver(Codec<SphereConfig> codecIn, int maxYIn)
	{
		super(codecIn, maxYIn);
		// Build set of carvable blocks
		Set<Block> carvable = new HashSet<Block>();
		// Copies the existing field_222718_j, adds two blocks, then replaces the field with the
		// new set.
		carvable.addAll(field_222718_j);
		carvable.add(Blocks.field_150350_a);
		carvable.add(Blocks.field_201941_jj);
		field_222718_j = carvable;
	}

	@Override
	public boolean func_212868_a_(Random rand, int chunkX, int chunkZ, SphereConfig config)
	{
		// nextFloat is in [0,1), so a probability of 1 carves in every chunk.
		return rand.nextFloat() <= config.probability;
	}

	@Override
	public boolean func_225555_a_(IChunk chunk, Function<BlockPos, Biome> biomePos, Random rand, int seaLevel, int chunkXOffset, int chunkZOffset, int chunkX, int chunkZ, BitSet carvingMask, SphereConfig config)
	{
		// X and z are random inside the source chunk; only blocks that fall in chunkX, chunkZ are
		// carved.
		double randOffsetXCoord = chunkXOffset * 16 + rand.nextInt(16);
		double randOffsetZCoord = chunkZOffset * 16 + rand.nextInt(16);
		// The nested bound leans toward low heights. The inner call gives 8..127, so y is 0..126.
		double randOffsetYCoord = rand.nextInt(rand.nextInt(120) + 8);
		// The same radius is used for both axes, in [2, 8).
		float radius = (rand.nextFloat() * 6.0F) + 2.0F;
		this.generateSpheroid(chunk, biomePos, rand.nextLong(), seaLevel, chunkX, chunkZ, randOffsetXCoord, randOffsetYCoord, randOffsetZCoord, radius, radius, carvingMask, config);
		// Returns true whatever generateSpheroid carved.
		return true;
	}

	@Override
	protected boolean func_222708_a(double xDist, double yDist, double zDist, int yStep)
	{
		// True means outside the unit sphere, so the block is skipped.
		return xDist * xDist + yDist * yDist + zDist * zDist >= 1.0;
	}

	@Override
	protected boolean carveBlock(IChunk chunk, Function<BlockPos, Biome> biomePos, BitSet carvingMask, Random rand, BlockPos.Mutable blockPos, BlockPos.Mutable upperBlock, BlockPos.Mutable scratchPos, int seaLevel, int chunkX, int chunkZ, int posX, int posZ, int xStep, int posY, int zStep, MutableBoolean isSurface, SphereConfig config)
	{
		// Packs local x (bits 0-3), z (bits 4-7) and y (from bit 8). For x=3, z=5 and y=64, that
		// is 3 | 80 | 16384 = 16467.
		int maskIndex = xStep | zStep << 4 | posY << 8;
		if (carvingMask.get(maskIndex))
		{
			return false;
		}
		else
		{
			// The bit is set before the func_222706_a check, so rejected blocks are also marked
			// and not tried again.
			carvingMask.set(maskIndex);
			blockPos.func_181079_c(posX, posY, posZ);
			BlockState blockstate = chunk.func_180495_p(blockPos);
			if (blockstate.func_203425_a(Blocks.field_196658_i) || blockstate.func_203425_a(Blocks.field_150391_bh))
			{
				isSurface.setTrue();
			}

			if (!this.func_222706_a(blockstate))
			{
				return false;
			}
			else
			{
				// Replaces the block with config.blockstate.
				chunk.func_177436_a(blockPos, config.blockstate, false);
				return true;
			}
		}
	}
}

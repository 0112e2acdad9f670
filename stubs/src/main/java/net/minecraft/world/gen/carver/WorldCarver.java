// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen.carver;

import com.google.common.collect.ImmutableSet;
import com.mojang.serialization.Codec;

import java.util.BitSet;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraftforge.registries.ForgeRegistryEntry;

import org.apache.commons.lang3.mutable.MutableBoolean;

/** Carves shapes out of generated terrain; a carver started in one chunk reaches into its neighbours. */
public abstract class WorldCarver<C extends ICarverConfig> extends ForgeRegistryEntry<WorldCarver<?>> {
	/** Blocks a carver may replace. */
	protected Set<Block> field_222718_j = ImmutableSet.of(Blocks.field_150348_b, Blocks.field_150346_d, Blocks.field_196658_i, Blocks.field_150391_bh);
	/** Carving stays below this height less 8. */
	protected final int field_222720_l;

	public WorldCarver(Codec<C> codec, int maxHeight) {
		this.field_222720_l = maxHeight;
	}

	public ConfiguredCarver<C> func_242761_a(C config) {
		return new ConfiguredCarver<>(this, config);
	}

	public abstract boolean func_225555_a_(IChunk chunk, Function<BlockPos, Biome> biomePos, Random random, int seaLevel, int startX, int startZ, int chunkX, int chunkZ, BitSet carvingMask, C config);

	public abstract boolean func_212868_a_(Random random, int chunkX, int chunkZ, C config);

	/** True for offsets (in radii) outside the carved shape. */
	protected abstract boolean func_222708_a(double xDist, double yDist, double zDist, int y);

	protected boolean func_222706_a(BlockState state) {
		return field_222718_j.contains(state.func_177230_c());
	}

	/** True when water lies on the shell of the box (chunk-local x and z, exclusive maxima): carving would let it in. */
	protected boolean func_222700_a(IChunk chunk, int chunkX, int chunkZ, int minX, int maxX, int minY, int maxY, int minZ, int maxZ) {
		BlockPos.Mutable pos = new BlockPos.Mutable();
		for (int x = minX; x < maxX; x++) {
			for (int z = minZ; z < maxZ; z++) {
				boolean side = x == minX || x == maxX - 1 || z == minZ || z == maxZ - 1;
				for (int y = minY - 1; y <= maxY + 1; y = side || y > maxY ? y + 1 : maxY + 1) {
					pos.func_181079_c(chunkX * 16 + x, y, chunkZ * 16 + z);
					if (chunk.func_180495_p(pos).func_203425_a(Blocks.field_150355_j)) return true;
				}
			}
		}
		return false;
	}

	/** Carves one block to cave air (lava below y 11) unless the mask has it or it may not be replaced. */
	protected boolean func_230358_a_(IChunk chunk, Function<BlockPos, Biome> biomePos, BitSet carvingMask, Random random, BlockPos.Mutable pos, BlockPos.Mutable above, BlockPos.Mutable below, int seaLevel, int chunkX, int chunkZ, int x, int z, int localX, int y, int localZ, MutableBoolean isSurface) {
		int bit = localX | localZ << 4 | y << 8;
		if (carvingMask.get(bit)) return false;
		carvingMask.set(bit);
		pos.func_181079_c(x, y, z);
		BlockState state = chunk.func_180495_p(pos);
		if (state.func_203425_a(Blocks.field_196658_i) || state.func_203425_a(Blocks.field_150391_bh)) isSurface.setTrue();
		if (!func_222706_a(state)) return false;
		chunk.func_177436_a(pos, (y < 11 ? Blocks.field_150353_l : Blocks.field_201941_jj).func_176223_P(), false);
		return true;
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.chunk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.biome.Biome;

/** 16 sections of 16x16x16 states, made when first written (a missing one is air), a biome per column, tile entities by position. */
public class Chunk implements IChunk {
	private final ChunkPos pos;
	private final BlockState[][] sections = new BlockState[16][];
	private final Biome[] biomes = new Biome[256];
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

	public Chunk(ChunkPos pos) {
		this.pos = pos;
	}

	@Override
	public ChunkPos func_76632_l() {
		return pos;
	}

	private static int index(BlockPos pos) {
		return (pos.func_177956_o() & 15) << 8 | (pos.func_177952_p() & 15) << 4 | (pos.func_177958_n() & 15);
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		int y = pos.func_177956_o();
		BlockState[] section = y >= 0 && y < 256 ? sections[y >> 4] : null;
		BlockState state = section == null ? null : section[index(pos)];
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	/**
	 * Unlike the game, which returns null when the state is unchanged and also updates heightmaps,
	 * light and tile entities, this stub only stores the state, ignores isMoving and drops writes
	 * outside y 0 to 255.
	 */
	@Override
	public BlockState func_177436_a(BlockPos pos, BlockState state, boolean isMoving) {
		BlockState old = func_180495_p(pos);
		int y = pos.func_177956_o();
		if (y >= 0 && y < 256) {
			if (sections[y >> 4] == null) {
				sections[y >> 4] = new BlockState[4096];
			}
			sections[y >> 4][index(pos)] = state;
		}
		return old;
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	@Override
	public void func_177426_a(BlockPos pos, TileEntity tileEntity) {
		tileEntities.put(pos.func_185334_h(), tileEntity);
	}

	public TileEntity removeTileEntity(BlockPos pos) {
		return tileEntities.remove(pos);
	}

	public List<TileEntity> getTileEntities() {
		return new ArrayList<>(tileEntities.values());
	}

	@Override
	public Biome getColumnBiome(int localX, int localZ) {
		return biomes[(localZ & 15) << 4 | (localX & 15)];
	}

	@Override
	public void setColumnBiome(int localX, int localZ, Biome biome) {
		biomes[(localZ & 15) << 4 | (localX & 15)] = biome;
	}
}

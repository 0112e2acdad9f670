// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.chunk;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.biome.Biome;

public interface IChunk extends IBlockReader {
	/** Sets the state at a position in this chunk and returns the one that was there. */
	BlockState func_177436_a(BlockPos pos, BlockState state, boolean isMoving);

	void func_177426_a(BlockPos pos, TileEntity tileEntity);

	ChunkPos func_76632_l();

	/** Stand-in: the biome of a column (coordinates taken modulo 16). */
	Biome getColumnBiome(int localX, int localZ);

	void setColumnBiome(int localX, int localZ, Biome biome);
}

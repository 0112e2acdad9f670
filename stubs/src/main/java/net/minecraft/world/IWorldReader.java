// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface IWorldReader extends IBlockReader {
	default boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).isAir(this, pos);
	}
}

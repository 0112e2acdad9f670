// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader, IEntityReader {
	boolean func_180501_a(BlockPos pos, BlockState state, int flags);
}

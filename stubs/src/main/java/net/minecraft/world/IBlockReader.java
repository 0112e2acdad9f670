// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.FluidState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IBlockReader {
	TileEntity func_175625_s(BlockPos pos);

	BlockState func_180495_p(BlockPos pos);

	default FluidState func_204610_c(BlockPos pos) {
		return func_180495_p(pos).func_204520_s();
	}

	default int func_234938_ad_() {
		return 256;
	}
}

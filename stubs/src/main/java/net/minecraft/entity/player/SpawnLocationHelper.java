// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.entity.player;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.server.ServerWorld;

public class SpawnLocationHelper {
	/** The highest standing place of the first column of the chunk that has one: a block solid on top with two air blocks over it; null when none. */
	public static BlockPos func_241094_a_(ServerWorld world, ChunkPos chunk, boolean validSpawnNeeded) {
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				for (int y = world.func_234938_ad_() - 2; y > 0; y--) {
					BlockPos pos = new BlockPos(chunk.field_77276_a * 16 + x, y, chunk.field_77275_b * 16 + z);
					BlockPos below = pos.func_177977_b();
					if (world.func_175623_d(pos) && world.func_175623_d(pos.func_177984_a()) && world.func_180495_p(below).func_224755_d(world, below, Direction.UP)) {
						return pos;
					}
				}
			}
		}
		return null;
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.chunk.listener;

import net.minecraft.util.math.ChunkPos;

/** Told of each chunk a world generates. */
public interface IChunkStatusListener {
	void onChunkGenerated(ChunkPos pos);
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.server;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.chunk.listener.IChunkStatusListener;

public class ChunkManager {
	private final IChunkStatusListener field_219266_t;

	public ChunkManager(IChunkStatusListener listener) {
		this.field_219266_t = listener;
	}

	void chunkGenerated(ChunkPos pos) {
		field_219266_t.onChunkGenerated(pos);
	}
}

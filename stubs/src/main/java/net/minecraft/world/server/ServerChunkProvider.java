// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.server;

public class ServerChunkProvider {
	public final ChunkManager field_217237_a;

	public ServerChunkProvider(ChunkManager chunkManager) {
		this.field_217237_a = chunkManager;
	}
}

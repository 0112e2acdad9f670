// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen;

import net.minecraft.world.server.ServerWorld;

/** The world around a chunk being generated. */
public class WorldGenRegion {
	private final ServerWorld world;

	public WorldGenRegion(ServerWorld world) {
		this.world = world;
	}

	public long func_72905_C() {
		return world.func_72905_C();
	}
}

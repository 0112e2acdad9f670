// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.spawner;

import net.minecraft.world.server.ServerWorld;

/** Runs once per world tick; returns how many entities it spawned. */
public interface ISpecialSpawner {
	int func_230253_a_(ServerWorld world, boolean spawnHostiles, boolean spawnPassives);
}

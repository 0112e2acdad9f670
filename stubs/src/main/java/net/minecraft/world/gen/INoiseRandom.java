// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen;

public interface INoiseRandom {
	/** The next number in 0 .. bound - 1. */
	int func_202696_a(int bound);
}

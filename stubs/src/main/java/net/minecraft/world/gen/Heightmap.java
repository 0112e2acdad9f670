// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen;

public class Heightmap {
	public enum Type {
		/** Above every block that is not air, fluids included. */
		WORLD_SURFACE_WG,
		/** Above every solid block. */
		OCEAN_FLOOR_WG
	}
}

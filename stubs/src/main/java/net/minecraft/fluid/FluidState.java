// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.fluid;

/** The fluid in a block: none, or the liquid of the block's material. */
public class FluidState {
	public static final FluidState EMPTY = new FluidState();

	public boolean func_206888_e() {
		return this == EMPTY;
	}
}

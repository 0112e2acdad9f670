// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.nbt;

public class IntNBT extends NumberNBT {
	private IntNBT(int value) { super(3, value); }
	public static IntNBT func_229692_a_(int value) { return new IntNBT(value); }
}

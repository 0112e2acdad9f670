// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.nbt;

public class DoubleNBT extends NumberNBT {
	private DoubleNBT(double value) { super(6, value); }
	public static DoubleNBT func_229684_a_(double value) { return new DoubleNBT(value); }
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.nbt;

public class FloatNBT extends NumberNBT {
	private FloatNBT(float value) { super(5, value); }
	public static FloatNBT func_229689_a_(float value) { return new FloatNBT(value); }
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.loot;

public class ConstantRange {
	final int value;

	private ConstantRange(int value) {
		this.value = value;
	}

	public static ConstantRange func_215835_a(int value) {
		return new ConstantRange(value);
	}
}

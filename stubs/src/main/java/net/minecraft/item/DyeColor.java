// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.item;

public enum DyeColor {
	YELLOW(0xFED83D), BROWN(0x835432);

	private final int colorValue;

	DyeColor(int colorValue) {
		this.colorValue = colorValue;
	}

	public int getColorValue() {
		return colorValue;
	}
}

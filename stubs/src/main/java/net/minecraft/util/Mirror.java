// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	public Rotation func_185800_a(Direction d) {
		return this == LEFT_RIGHT && d.func_82599_e() != 0 || this == FRONT_BACK && d.func_82601_c() != 0 ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}

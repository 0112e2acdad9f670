// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	public Direction func_185831_a(Direction d) {
		if (d.func_176740_k() == Direction.Axis.Y) return d;
		for (int i = 0; i < ordinal(); i++) d = d.func_176746_e();
		return d;
	}
}

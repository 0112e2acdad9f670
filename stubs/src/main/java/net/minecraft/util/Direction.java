// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util;

import java.util.function.Predicate;

public enum Direction implements IStringSerializable {
	DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

	private static final Direction[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
	private final int x, y, z, horizontalIndex;

	Direction(int x, int y, int z, int horizontalIndex) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.horizontalIndex = horizontalIndex;
	}

	public int func_82601_c() { return x; }
	public int func_96559_d() { return y; }
	public int func_82599_e() { return z; }
	public static Direction func_176733_a(double yaw) { return HORIZONTALS[Math.floorMod((int) Math.floor(yaw / 90.0 + 0.5), 4)]; }
	/**
	 * Up and down have index -1, so they give -90 here; the game masks the index to 0..3 and gives
	 * 270.
	 */
	public float func_185119_l() { return horizontalIndex * 90.0F; }
	public Direction func_176734_d() { return values()[ordinal() ^ 1]; }

	public Direction func_176746_e() {
		if (horizontalIndex < 0) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		return HORIZONTALS[(horizontalIndex + 1) % 4];
	}

	public Axis func_176740_k() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }
	public String func_176610_l() { return name().toLowerCase(); }

	public enum Axis {
		X, Y, Z
	}

	public enum Plane implements Predicate<Direction> {
		HORIZONTAL, VERTICAL;

		public boolean test(Direction d) { return (d.horizontalIndex >= 0) == (this == HORIZONTAL); }
	}
}

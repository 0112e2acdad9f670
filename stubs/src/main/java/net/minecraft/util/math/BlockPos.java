// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockPos {
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);
	protected int x, y, z;

	public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

	public BlockPos(double x, double y, double z) {
		this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
	}

	public BlockPos(Vector3d v) { this(v.field_72450_a, v.field_72448_b, v.field_72449_c); }
	public int func_177958_n() { return x; }
	public int func_177956_o() { return y; }
	public int func_177952_p() { return z; }
	public BlockPos func_177982_a(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos func_177971_a(BlockPos o) { return func_177982_a(o.x, o.y, o.z); }

	public BlockPos func_177967_a(Direction d, int n) {
		return func_177982_a(d.func_82601_c() * n, d.func_96559_d() * n, d.func_82599_e() * n);
	}

	public BlockPos func_177972_a(Direction d) { return func_177967_a(d, 1); }
	public BlockPos func_177984_a() { return func_177967_a(Direction.UP, 1); }
	public BlockPos func_177977_b() { return func_177967_a(Direction.DOWN, 1); }
	public BlockPos func_177979_c(int n) { return func_177967_a(Direction.DOWN, n); }
	public BlockPos func_177964_d(int n) { return func_177967_a(Direction.NORTH, n); }
	public BlockPos func_177970_e(int n) { return func_177967_a(Direction.SOUTH, n); }
	public BlockPos func_177985_f(int n) { return func_177967_a(Direction.WEST, n); }
	public BlockPos func_177965_g(int n) { return func_177967_a(Direction.EAST, n); }
	public BlockPos func_185334_h() { return this; }

	/**
	 * Fills a new list with fresh positions, x fastest, then z, then y. The game's version yields
	 * one reused mutable position, x fastest, then y, then z, so callers there must copy a
	 * position before keeping it.
	 */
	public static Iterable<BlockPos> func_218278_a(BlockPos a, BlockPos b) {
		List<BlockPos> list = new ArrayList<>();
		for (int y = Math.min(a.y, b.y); y <= Math.max(a.y, b.y); y++)
			for (int z = Math.min(a.z, b.z); z <= Math.max(a.z, b.z); z++)
				for (int x = Math.min(a.x, b.x); x <= Math.max(a.x, b.x); x++) list.add(new BlockPos(x, y, z));
		return list;
	}

	public boolean equals(Object o) {
		return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
	}

	public int hashCode() { return (y + z * 31) * 31 + x; }

	public String toString() {
		return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
	}

	public static class Mutable extends BlockPos {
		public Mutable() { super(0, 0, 0); }

		public Mutable func_181079_c(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}

		public BlockPos func_185334_h() { return new BlockPos(x, y, z); }
	}
}

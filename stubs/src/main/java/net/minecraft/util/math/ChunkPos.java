// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util.math;

public class ChunkPos {
	public final int field_77276_a;
	public final int field_77275_b;

	public ChunkPos(int x, int z) { this.field_77276_a = x; this.field_77275_b = z; }
	public static long func_77272_a(int x, int z) { return x & 0xFFFFFFFFL | (z & 0xFFFFFFFFL) << 32; }

	public boolean equals(Object o) {
		return o instanceof ChunkPos && ((ChunkPos) o).field_77276_a == field_77276_a && ((ChunkPos) o).field_77275_b == field_77275_b;
	}

	public int hashCode() { return 31 * field_77276_a + field_77275_b; }
	public String toString() { return "[" + field_77276_a + ", " + field_77275_b + "]"; }
}

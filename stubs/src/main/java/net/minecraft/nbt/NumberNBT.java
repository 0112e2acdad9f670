// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NumberNBT implements INBT {
	private final byte id;
	final Number value;

	NumberNBT(int id, Number value) {
		this.id = (byte) id;
		this.value = value;
	}

	public int func_150287_d() { return value.intValue(); }
	public double func_150286_g() { return value.doubleValue(); }
	public float func_150288_h() { return value.floatValue(); }
	public byte func_74732_a() { return id; }
	public INBT func_74737_b() { return this; }

	public void func_74734_a(DataOutput out) throws IOException {
		switch (id) {
		case 1: out.writeByte(value.byteValue()); break;
		case 2: out.writeShort(value.shortValue()); break;
		case 3: out.writeInt(value.intValue()); break;
		case 4: out.writeLong(value.longValue()); break;
		case 5: out.writeFloat(value.floatValue()); break;
		default: out.writeDouble(value.doubleValue());
		}
	}

	public boolean equals(Object o) {
		return o instanceof NumberNBT && ((NumberNBT) o).id == id && ((NumberNBT) o).value.equals(value);
	}

	public int hashCode() { return value.hashCode(); }
	/**
	 * Prints the bare number; the game's tags add SNBT suffixes such as 1b, 3L or 1.5f.
	 */
	public String toString() { return value.toString(); }
}

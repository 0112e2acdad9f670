// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class StringNBT implements INBT {
	private final String data;

	private StringNBT(String data) { this.data = data; }
	public static StringNBT func_229705_a_(String data) { return new StringNBT(data); }
	public byte func_74732_a() { return 8; }
	public INBT func_74737_b() { return this; }
	public void func_74734_a(DataOutput out) throws IOException { out.writeUTF(data); }
	public String func_150285_a_() { return data; }
	public boolean equals(Object o) { return o instanceof StringNBT && data.equals(((StringNBT) o).data); }
	public int hashCode() { return data.hashCode(); }
	/**
	 * Always double-quotes; the game single-quotes text whose first quote is double.
	 */
	public String toString() { return '"' + data.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}

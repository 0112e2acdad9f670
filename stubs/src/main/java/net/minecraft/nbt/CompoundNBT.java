// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class CompoundNBT implements INBT {
	@SuppressWarnings("unchecked")
	public static final INBTType<CompoundNBT> field_229675_a_ = (INBTType<CompoundNBT>) INBTType.TYPES[10];
	private final Map<String, INBT> tags = new LinkedHashMap<>();

	/**
	 * Reads with no depth or size limit, unlike the game, which charges each tag to an
	 * NBTSizeTracker and throws past its limits.
	 */
	static CompoundNBT read(DataInput in) throws IOException {
		CompoundNBT result = new CompoundNBT();
		for (byte type = in.readByte(); type != 0; type = in.readByte()) {
			String key = in.readUTF();
			result.tags.put(key, INBTType.read(type, in));
		}
		return result;
	}

	public void func_74734_a(DataOutput out) throws IOException {
		for (Map.Entry<String, INBT> e : tags.entrySet()) {
			out.writeByte(e.getValue().func_74732_a());
			out.writeUTF(e.getKey());
			e.getValue().func_74734_a(out);
		}
		out.writeByte(0);
	}

	public byte func_74732_a() { return 10; }

	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		tags.forEach((k, v) -> copy.tags.put(k, v.func_74737_b()));
		return copy;
	}

	public Set<String> func_150296_c() { return tags.keySet(); }
	public INBT func_218657_a(String key, INBT value) { return tags.put(key, value); }
	public void func_74774_a(String key, byte value) { tags.put(key, new NumberNBT(1, value)); }
	public void func_74777_a(String key, short value) { tags.put(key, new NumberNBT(2, value)); }
	public void func_74768_a(String key, int value) { tags.put(key, IntNBT.func_229692_a_(value)); }
	public void func_74772_a(String key, long value) { tags.put(key, new NumberNBT(4, value)); }
	public void func_74776_a(String key, float value) { tags.put(key, FloatNBT.func_229689_a_(value)); }
	public void func_74780_a(String key, double value) { tags.put(key, DoubleNBT.func_229684_a_(value)); }
	public void func_74778_a(String key, String value) { tags.put(key, StringNBT.func_229705_a_(value)); }
	public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); }
	public INBT func_74781_a(String key) { return tags.get(key); }
	public boolean func_74764_b(String key) { return tags.containsKey(key); }

	/** Whether key holds a tag of the type; type 99 matches any number. */
	public boolean func_150297_b(String key, int type) {
		INBT tag = tags.get(key);
		return tag != null && (tag.func_74732_a() == type || type == 99 && tag instanceof NumberNBT);
	}

	private Number number(String key) {
		INBT tag = tags.get(key);
		return tag instanceof NumberNBT ? ((NumberNBT) tag).value : 0;
	}

	public byte func_74771_c(String key) { return number(key).byteValue(); }
	public short func_74765_d(String key) { return number(key).shortValue(); }
	public int func_74762_e(String key) { return number(key).intValue(); }
	public long func_74763_f(String key) { return number(key).longValue(); }
	public float func_74760_g(String key) { return number(key).floatValue(); }
	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
	public String func_74779_i(String key) { return func_150297_b(key, 8) ? tags.get(key).func_150285_a_() : ""; }
	public CompoundNBT func_74775_l(String key) { return func_150297_b(key, 10) ? (CompoundNBT) tags.get(key) : new CompoundNBT(); }

	public ListNBT func_150295_c(String key, int type) {
		if (func_150297_b(key, 9)) {
			ListNBT list = (ListNBT) tags.get(key);
			if (list.isEmpty() || list.type == type) return list;
		}
		return new ListNBT();
	}

	public boolean isEmpty() { return tags.isEmpty(); }
	public boolean equals(Object o) { return o instanceof CompoundNBT && tags.equals(((CompoundNBT) o).tags); }
	public int hashCode() { return tags.hashCode(); }
	/**
	 * Gives Java map text such as {a=1}, not the game's SNBT form {a:1}.
	 */
	public String toString() { return tags.toString(); }

}

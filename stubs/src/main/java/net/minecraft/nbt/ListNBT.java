// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class ListNBT extends AbstractList<INBT> implements INBT {
	private final List<INBT> list = new ArrayList<>();
	byte type;

	static ListNBT read(DataInput in) throws IOException {
		ListNBT result = new ListNBT();
		byte type = in.readByte();
		for (int i = in.readInt(); i > 0; i--) result.add(INBTType.read(type, in));
		return result;
	}

	/**
	 * Only get, size and add are backed, so remove and set throw, unlike the game's list, which
	 * supports both.
	 */
	public INBT get(int index) { return list.get(index); }
	public int size() { return list.size(); }

	public void add(int index, INBT tag) {
		if (list.isEmpty()) type = tag.func_74732_a();
		else if (tag.func_74732_a() != type) throw new UnsupportedOperationException("Trying to add tag of type " + tag.func_74732_a() + " to list of " + type);
		list.add(index, tag);
	}

	public String func_150307_f(int index) {
		INBT tag = index < list.size() ? list.get(index) : null;
		return tag instanceof StringNBT ? tag.func_150285_a_() : "";
	}

	public byte func_74732_a() { return 9; }

	public ListNBT func_74737_b() {
		ListNBT copy = new ListNBT();
		for (INBT tag : list) copy.add(tag.func_74737_b());
		return copy;
	}

	public void func_74734_a(DataOutput out) throws IOException {
		out.writeByte(list.isEmpty() ? 0 : type);
		out.writeInt(list.size());
		for (INBT tag : list) tag.func_74734_a(out);
	}
}

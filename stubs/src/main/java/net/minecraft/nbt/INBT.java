// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface INBT {
	byte func_74732_a();

	INBT func_74737_b();

	void func_74734_a(DataOutput out) throws IOException;

	default INBTType<?> func_225647_b_() { return INBTType.TYPES[func_74732_a()]; }
	default String func_150285_a_() { return toString(); }
}

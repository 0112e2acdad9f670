// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.IOException;

public final class INBTType<T extends INBT> {
	static final INBTType<?>[] TYPES = new INBTType<?>[13];
	static {
		for (int i = 0; i < TYPES.length; i++) TYPES[i] = new INBTType<>(i);
	}
	public final int id;

	private INBTType(int id) { this.id = id; }

	static INBT read(byte id, DataInput in) throws IOException {
		switch (id) {
		case 1: return new NumberNBT(1, in.readByte());
		case 2: return new NumberNBT(2, in.readShort());
		case 3: return IntNBT.func_229692_a_(in.readInt());
		case 4: return new NumberNBT(4, in.readLong());
		case 5: return FloatNBT.func_229689_a_(in.readFloat());
		case 6: return DoubleNBT.func_229684_a_(in.readDouble());
		case 8: return StringNBT.func_229705_a_(in.readUTF());
		case 9: return ListNBT.read(in);
		case 10: return CompoundNBT.read(in);
		// Array tags (7, 11, 12) throw here; the game reads them.
		default: throw new IOException("Unknown tag type " + id);
		}
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.nbt;

import java.io.*;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
	public static CompoundNBT func_74796_a(InputStream stream) throws IOException {
		DataInputStream in = new DataInputStream(new GZIPInputStream(stream));
		if (in.readByte() != 10) throw new IOException("Root tag must be a named compound tag");
		in.readUTF();
		return CompoundNBT.read(in);
	}

	public static CompoundNBT readCompressed(File file) throws IOException {
		try (InputStream in = new FileInputStream(file)) { return func_74796_a(in); }
	}

	public static void writeCompressed(CompoundNBT nbt, File file) throws IOException {
		try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(new FileOutputStream(file)))) {
			out.writeByte(10);
			out.writeUTF("");
			nbt.func_74734_a(out);
		}
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

/** Game data over a netty buffer: strings as a var-int byte length and UTF-8 bytes. */
public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public PacketBuffer writeBoolean(boolean value) {
		buf.writeBoolean(value);
		return this;
	}

	public boolean readBoolean() {
		return buf.readBoolean();
	}

	public PacketBuffer func_150787_b(int value) {
		while ((value & -128) != 0) {
			buf.writeByte(value & 127 | 128);
			value >>>= 7;
		}
		buf.writeByte(value);
		return this;
	}

	public int func_150792_a() {
		int value = 0;
		for (int shift = 0; ; shift += 7) {
			byte b = buf.readByte();
			value |= (b & 127) << shift;
			if ((b & 128) == 0) return value;
		}
	}

	public PacketBuffer func_180714_a(String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		func_150787_b(bytes.length);
		buf.writeBytes(bytes);
		return this;
	}

	public String func_218666_n() {
		int length = func_150792_a();
		byte[] bytes = new byte[length];
		buf.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}

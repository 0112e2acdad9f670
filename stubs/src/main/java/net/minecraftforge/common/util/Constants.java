// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.common.util;

public class Constants {
	public static class NBT {
		public static final int TAG_FLOAT = 5;
		public static final int TAG_STRING = 8;
		public static final int TAG_COMPOUND = 10;
		public static final int TAG_ANY_NUMERIC = 99;
	}
}

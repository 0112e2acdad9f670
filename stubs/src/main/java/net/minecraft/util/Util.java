// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util;

import java.util.UUID;
import java.util.concurrent.Executor;

public class Util {
	public static final UUID field_240973_b_ = new UUID(0, 0);

	public static Executor func_215072_e() { return Runnable::run; }
}

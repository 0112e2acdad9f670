// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util.math;

public class MathHelper {
	public static int func_76128_c(double v) { return (int) Math.floor(v); }
	public static float func_76131_a(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
	public static float func_219805_h(float pct, float start, float end) { return start + pct * (end - start); }
	public static float func_76126_a(float v) { return (float) Math.sin(v); }
	public static float func_76134_b(float v) { return (float) Math.cos(v); }
}

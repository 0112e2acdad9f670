// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util.math.vector;

public class Vector2f {
	public Vector2f(float x, float y) { }
}

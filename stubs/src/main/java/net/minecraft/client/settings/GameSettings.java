// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client.settings;

public class GameSettings {
	public boolean field_74319_N;
	public boolean backgroundForChatOnly = true;
	public double textBackgroundOpacity = 0.5D;

	public float func_216840_a(float opacity) {
		return backgroundForChatOnly ? opacity : (float) textBackgroundOpacity;
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	public enum SourceFactor {
		ONE, SRC_ALPHA
	}

	public enum DestFactor {
		ZERO, ONE_MINUS_SRC_ALPHA
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

/** No OpenGL: only the colour is kept, so that GUI draws can record it. */
public class RenderSystem {
	private static int color = -1;

	public static void pushMatrix() {
	}

	public static void popMatrix() {
	}

	public static void blendFuncSeparate(GlStateManager.SourceFactor srcColor, GlStateManager.DestFactor dstColor, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
	}

	public static void color4f(float red, float green, float blue, float alpha) {
		color = Math.round(alpha * 255) << 24 | Math.round(red * 255) << 16 | Math.round(green * 255) << 8 | Math.round(blue * 255);
	}

	public static int getColor() {
		return color;
	}
}

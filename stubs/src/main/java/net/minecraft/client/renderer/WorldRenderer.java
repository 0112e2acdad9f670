// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class WorldRenderer {
	/** A line box from min to max; the box's corners are recorded as its text. */
	public static void func_228428_a_(MatrixStack matrixStack, IVertexBuilder builder, double minX, double minY, double minZ, double maxX, double maxY, double maxZ, float red, float green, float blue, float alpha, float axisRed, float axisGreen, float axisBlue) {
		int color = Math.round(alpha * 255) << 24 | Math.round(red * 255) << 16 | Math.round(green * 255) << 8 | Math.round(blue * 255);
		builder.draw("box", minX + "," + minY + "," + minZ + " " + maxX + "," + maxY + "," + maxZ, matrixStack.func_227866_c_().func_227870_a_(), color);
	}
}

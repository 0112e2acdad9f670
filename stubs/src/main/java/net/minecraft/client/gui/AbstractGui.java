// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;

/** GUI draws go to Minecraft's screen buffer: fills with their colour, blits with the bound texture and the current colour. */
public abstract class AbstractGui {
	public static void func_238467_a_(MatrixStack matrixStack, int minX, int minY, int maxX, int maxY, int color) {
		Minecraft.func_71410_x().screenBuffer.getBuffer(new RenderType("gui", null)).draw("fill", minX + "," + minY + " " + maxX + "," + maxY, matrixStack.func_227866_c_().func_227870_a_(), color);
	}

	public void func_238474_b_(MatrixStack matrixStack, int x, int y, int u, int v, int width, int height) {
		Minecraft minecraft = Minecraft.func_71410_x();
		minecraft.screenBuffer.getBuffer(new RenderType("gui", minecraft.func_110434_K().getBound())).draw("blit", x + "," + y + " " + width + "x" + height + " from " + u + "," + v, matrixStack.func_227866_c_().func_227870_a_(), RenderSystem.getColor());
	}
}

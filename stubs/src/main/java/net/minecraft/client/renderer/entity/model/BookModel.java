// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

/** Records "model" with the book's state (ticks, right and left page flip, openness) as its text. */
public class BookModel {
	private String state = "0.0,0.0,0.0,0.0";

	public RenderType func_228282_a_(ResourceLocation texture) {
		return new RenderType("entity_solid", texture);
	}

	public void func_228247_a_(float ticks, float rightPageFlip, float leftPageFlip, float bookOpen) {
		state = ticks + "," + rightPageFlip + "," + leftPageFlip + "," + bookOpen;
	}

	public void func_228249_b_(MatrixStack matrixStack, IVertexBuilder builder, int light, int overlay, float red, float green, float blue, float alpha) {
		int color = Math.round(alpha * 255) << 24 | Math.round(red * 255) << 16 | Math.round(green * 255) << 8 | Math.round(blue * 255);
		builder.draw("model", "book " + state, matrixStack.func_227866_c_().func_227870_a_(), color);
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.text.ITextProperties;

/** A font of fixed widths per character; drawing records the text. */
public class FontRenderer {
	public int func_78256_a(String text) {
		int width = 0;
		for (char c : text.toCharArray()) width += charWidth(c);
		return width;
	}

	private static int charWidth(char c) {
		if (c == ' ') return 4;
		if ("!',.:;i|".indexOf(c) >= 0) return 2;
		if ("`l".indexOf(c) >= 0) return 3;
		if ("It[]".indexOf(c) >= 0) return 4;
		if ("\"()*<>fk{}".indexOf(c) >= 0) return 5;
		return 6;
	}

	public int func_228079_a_(String text, float x, float y, int color, boolean shadow, Matrix4f matrix, IRenderTypeBuffer buffer, boolean seeThrough, int backgroundColor, int light) {
		Matrix4f pose = new Matrix4f(matrix);
		pose.mul(Matrix4f.translation(x, y, 0));
		buffer.getBuffer(new RenderType(seeThrough ? "text_see_through" : "text", null)).draw("text", text, pose, color);
		return (int) x + func_78256_a(text);
	}

	/** Draws text on the screen, wrapped at spaces into lines no wider than wrapWidth, 9 apart. */
	public void func_238418_a_(ITextProperties text, int x, int y, int wrapWidth, int color) {
		List<String> lines = new ArrayList<>();
		String line = "";
		for (String word : text.getString().split(" ")) {
			String longer = line.isEmpty() ? word : line + " " + word;
			if (!line.isEmpty() && func_78256_a(longer) > wrapWidth) {
				lines.add(line);
				line = word;
			} else {
				line = longer;
			}
		}
		lines.add(line);
		IRenderTypeBuffer buffer = Minecraft.func_71410_x().screenBuffer;
		for (int i = 0; i < lines.size(); i++) buffer.getBuffer(new RenderType("text", null)).draw("text", lines.get(i), Matrix4f.translation(x, y + 9 * i, 0), color);
	}
}

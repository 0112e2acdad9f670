// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package com.mojang.blaze3d.vertex;

import net.minecraft.util.math.vector.Matrix4f;

/** The stand-in draws no vertices: each drawn thing (model, box, text, item) is handed over whole. */
@FunctionalInterface
public interface IVertexBuilder {
	void draw(String kind, String text, Matrix4f pose, int color);
}

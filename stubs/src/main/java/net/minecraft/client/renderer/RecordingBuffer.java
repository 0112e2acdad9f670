// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.math.vector.Matrix4f;

/** Stand-in render buffer: keeps, in order, what was drawn into it. */
public class RecordingBuffer implements IRenderTypeBuffer {
	public final List<Drawn> drawn = new ArrayList<>();

	@Override
	public IVertexBuilder getBuffer(RenderType type) {
		return (kind, text, pose, color) -> drawn.add(new Drawn(type, kind, text, new Matrix4f(pose), color));
	}

	public static class Drawn {
		public final RenderType type;
		/** "model", "box", "text", "item", "blit" or "fill". */
		public final String kind;
		public final String text;
		public final Matrix4f pose;
		public final int color;

		Drawn(RenderType type, String kind, String text, Matrix4f pose, int color) {
			this.type = type;
			this.kind = kind;
			this.text = text;
			this.pose = pose;
			this.color = color;
		}

		@Override
		public String toString() {
			return kind + " " + type + " '" + text + "' #" + Integer.toHexString(color);
		}
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client.renderer;

import javax.annotation.Nullable;
import net.minecraft.util.ResourceLocation;

public class RenderType {
	private static final RenderType LINES = new RenderType("lines", null);
	public final String name;
	@Nullable
	public final ResourceLocation texture;

	public RenderType(String name, @Nullable ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	public static RenderType func_228659_m_() {
		return LINES;
	}

	@Override
	public String toString() {
		return texture == null ? name : name + "[" + texture + "]";
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Binding a texture needs its file, assets/<namespace>/<path>, on the classpath. */
public class TextureManager {
	private ResourceLocation bound;

	public void func_110577_a(ResourceLocation texture) {
		String file = "assets/" + texture.func_110624_b() + "/" + texture.func_110623_a();
		if (TextureManager.class.getClassLoader().getResource(file) == null) throw new IllegalStateException("Missing texture " + texture + " (" + file + ")");
		bound = texture;
	}

	public ResourceLocation getBound() {
		return bound;
	}
}

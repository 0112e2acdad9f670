// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen.feature.template;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.ResourceLocation;

/** Structure templates read from data/<namespace>/structures/<path>.nbt on the classpath, kept once read. */
public class TemplateManager {
	private final Map<ResourceLocation, Template> templates = new HashMap<>();

	public Template func_200220_a(ResourceLocation id) {
		return templates.computeIfAbsent(id, TemplateManager::load);
	}

	private static Template load(ResourceLocation id) {
		String path = "/data/" + id.func_110624_b() + "/structures/" + id.func_110623_a() + ".nbt";
		try (InputStream in = TemplateManager.class.getResourceAsStream(path)) {
			if (in == null) throw new IllegalArgumentException("No structure template " + path);
			Template template = new Template();
			template.read(CompressedStreamTools.func_74796_a(in));
			return template;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

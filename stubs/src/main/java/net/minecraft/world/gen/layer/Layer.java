// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen.layer;

import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.area.IArea;

/** The top of a layer stack: its values are biome ids. */
public class Layer {
	private final IArea area;

	public Layer(IArea area) {
		this.area = area;
	}

	public Biome func_242936_a(Registry<Biome> registry, int x, int z) {
		return registry.func_148745_a(area.func_202678_a(x, z));
	}
}

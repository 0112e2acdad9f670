// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.gen.feature.StructureFeature;

/** What generates in a biome; only its structures are modelled. */
public class BiomeGenerationSettings {
	private final List<Supplier<StructureFeature<?, ?>>> structures = new ArrayList<>();

	public List<Supplier<StructureFeature<?, ?>>> getStructures() {
		return structures;
	}
}

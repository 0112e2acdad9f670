// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.common.world;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.feature.StructureFeature;

/** Edits the generation settings of a biome being loaded: structures added here go into the biome. */
public class BiomeGenerationSettingsBuilder {
	private final BiomeGenerationSettings settings;

	public BiomeGenerationSettingsBuilder(BiomeGenerationSettings settings) {
		this.settings = settings;
	}

	public List<Supplier<StructureFeature<?, ?>>> getStructures() {
		return settings.getStructures();
	}
}

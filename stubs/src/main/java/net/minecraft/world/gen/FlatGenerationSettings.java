// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.Structure;

/** Layers of a flat world from y 0 up, and its one biome. */
public class FlatGenerationSettings {
	/** Configured forms of the structures a flat world may place. */
	public static final Map<Structure<?>, StructureFeature<?, ?>> field_202247_j = new HashMap<>();
	private final List<BlockState> layers;
	private final Biome biome;

	public FlatGenerationSettings(List<BlockState> layers, Biome biome) {
		this.layers = layers;
		this.biome = biome;
	}

	/** Bedrock, two dirt, grass, in plains. */
	public static FlatGenerationSettings func_242869_a(Registry<Biome> biomes) {
		BlockState dirt = Blocks.field_150346_d.func_176223_P();
		return new FlatGenerationSettings(ImmutableList.of(Blocks.field_150357_h.func_176223_P(), dirt, dirt, Blocks.field_196658_i.func_176223_P()), biomes.func_243576_d(Biomes.field_76772_c));
	}

	public List<BlockState> getLayers() {
		return layers;
	}

	public Biome getBiome() {
		return biome;
	}
}

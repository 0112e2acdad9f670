// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.biome.provider;

import java.util.List;

import net.minecraft.util.WeightedRandom;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.LazyAreaLayerContext;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.layer.AddClimateLayer;
import net.minecraft.world.gen.layer.IslandLayer;
import net.minecraft.world.gen.layer.Layer;
import net.minecraft.world.gen.layer.ZoomLayer;
import net.minecraft.world.gen.layer.traits.IC0Transformer;
import net.minecraftforge.common.BiomeManager;

/** Oceans and land; each land climate picks a biome from Forge's weighted list of its type. */
public class OverworldBiomeProvider extends BiomeProvider {
	private final Layer layer;
	private final Registry<Biome> registry;

	/**
	 * The legacy flag is ignored here, unlike the game, where it changes the biome layer; the
	 * game's river, shore, hills and edge layers are also absent.
	 */
	public OverworldBiomeProvider(long seed, boolean legacyBiomeInitLayer, boolean largeBiomes, Registry<Biome> registry) {
		this.registry = registry;
		IC0Transformer biomes = (random, climate) -> {
			if (climate == 0) return 0;
			List<BiomeManager.BiomeEntry> list = BiomeManager.getBiomes(BiomeManager.BiomeType.values()[(climate & 0xff) - 1]);
			BiomeManager.BiomeEntry entry = WeightedRandom.func_180166_a(list, random.func_202696_a(WeightedRandom.func_76272_a(list)));
			return registry.func_148757_b(registry.func_230516_a_(entry.getKey()));
		};
		IArea area = IslandLayer.INSTANCE.apply(new LazyAreaLayerContext(seed, 1));
		area = ZoomLayer.FUZZY.apply(new LazyAreaLayerContext(seed, 2000), area);
		area = AddClimateLayer.INSTANCE.apply(new LazyAreaLayerContext(seed, 3), area);
		area = ZoomLayer.NORMAL.apply(new LazyAreaLayerContext(seed, 2001), area);
		area = biomes.apply(new LazyAreaLayerContext(seed, 200), area);
		for (int i = 0; i < (largeBiomes ? 6 : 4); i++) area = ZoomLayer.NORMAL.apply(new LazyAreaLayerContext(seed, 1000 + i), area);
		this.layer = new Layer(area);
	}

	@Override
	public Biome func_225526_b_(int x, int y, int z) {
		return layer.func_242936_a(registry, x, z);
	}
}

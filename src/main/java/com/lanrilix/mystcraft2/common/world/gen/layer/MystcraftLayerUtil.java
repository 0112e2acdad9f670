package com.lanrilix.mystcraft2.common.world.gen.layer;

import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.world.gen.LazyAreaLayerContext;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.layer.AddClimateLayer;
import net.minecraft.world.gen.layer.IslandLayer;
import net.minecraft.world.gen.layer.Layer;
import net.minecraft.world.gen.layer.ZoomLayer;
import net.minecraft.world.gen.layer.traits.IC0Transformer;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.BiomeManager.BiomeEntry;
import net.minecraftforge.common.BiomeManager.BiomeType;

/**
 * The biome layer stack of the normal biome provider: islands, zooms, climates, BiomeLayer, then one
 * zoom per step of biome size. Every layer has its own salt, so layers of one seed do not repeat
 * each other's randoms.
 */
public class MystcraftLayerUtil {

	/** The vanilla ocean biome ids: ocean, frozen, deep, and the warm, lukewarm and cold kinds. */
	private static final Set<Integer> OCEANS = ImmutableSet.of(0, 10, 24, 44, 45, 46, 47, 48, 49, 50);

	/**
	 * Turns half of the ocean cells into land, so ages are not mostly sea.
	 */
	private static final IC0Transformer MORE_LAND = (noise, value) -> value == 0 && noise.func_202696_a(2) == 0 ? 1 : value;

	@SuppressWarnings("unchecked")
	public static Layer createLayer(long seed, int biomeSize, Set<Integer> allowedBiomes) {
		// BiomeLayer needs a list for every type, indexed by ordinal.
		List<BiomeEntry>[] biomes = new List[BiomeType.values().length];
		for (BiomeType type : BiomeType.values()) {
			biomes[type.ordinal()] = new ArrayList<BiomeEntry>(BiomeManager.getBiomes(type));
		}
		IArea area = IslandLayer.INSTANCE.apply(new LazyAreaLayerContext(seed, 1L));
		area = ZoomLayer.FUZZY.apply(new LazyAreaLayerContext(seed, 2000L), area);
		area = MORE_LAND.apply(new LazyAreaLayerContext(seed, 2L), area);
		area = ZoomLayer.NORMAL.apply(new LazyAreaLayerContext(seed, 2001L), area);
		area = AddClimateLayer.INSTANCE.apply(new LazyAreaLayerContext(seed, 3L), area);
		area = ZoomLayer.NORMAL.apply(new LazyAreaLayerContext(seed, 2002L), area);
		area = new BiomeLayer(allowedBiomes, biomes).apply(new LazyAreaLayerContext(seed, 200L), area);
		for (int i = 0; i < biomeSize; i++) {
			area = ZoomLayer.NORMAL.apply(new LazyAreaLayerContext(seed, 1000L + i), area);
		}
		return new Layer(area);
	}

	public static boolean isOcean(int biomeId) {
		return OCEANS.contains(biomeId);
	}

}

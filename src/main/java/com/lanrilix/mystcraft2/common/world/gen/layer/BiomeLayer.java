/*
 * Turns climate values into concrete numeric biome ids as one step of a layered biome generator.
 * Oceans and value 14 pass through unchanged. Values 1 to 4 map to the DESERT, WARM, COOL and ICY
 * lists, where a nonzero variant can first pick a few fixed ids if allowedBiomes contains them.
 * Any failure falls back to a weighted draw over every category's biomes, and then to 14.
 */
package com.lanrilix.mystcraft2.common.world.gen.layer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.layer.traits.IC0Transformer;
import net.minecraftforge.common.BiomeManager.BiomeEntry;
import net.minecraftforge.common.BiomeManager.BiomeType;

public class BiomeLayer implements IC0Transformer {

	private Set<Integer> allowedBiomes;
	/**
	 * Indexed by BiomeType ordinal, so it must have a non-null list for every BiomeType. The
	 * constructor fails otherwise.
	 */
	private List<BiomeEntry>[] biomes;
	private List<BiomeEntry> fallback;

	public BiomeLayer(Set<Integer> allowedBiomes, List<BiomeEntry>[] biomes) {
		this.allowedBiomes = allowedBiomes;
		this.biomes = biomes;
		this.fallback = new ArrayList<BiomeEntry>();
		for (BiomeType type : BiomeType.values()) {
			// The fallback list holds the biomes of every temperature category.
			List<BiomeEntry> list = biomes[type.ordinal()];
			fallback.addAll(list);
		}
	}

	@Override
	public int func_202726_a(INoiseRandom noise, int currentValue) {
		// Bits 8-11 hold the variant; strip them to get the base climate value.
		int variant = (currentValue & 0xf00) >> 8;
		currentValue = currentValue & ~0x00000f00;
		Integer found = null;
		// The ocean check runs on the stripped value, so an ocean loses its variant bits when it
		// is returned.
		if (MystcraftLayerUtil.isOcean(currentValue)) return currentValue;
		if (currentValue == 14) return currentValue;
		switch (currentValue) {
			case 1:
				if (variant > 0) {
					boolean has39 = allowedBiomes.contains(39);
					boolean has38 = allowedBiomes.contains(38);
					// Returns 39 when the three-way draw gives 0 and 38 otherwise.
					if (has39 && has38) return noise.func_202696_a(3) == 0 ? 39 : 38;
					if (has39) return 39;
					if (has38) return 38;
				}
				found = getBiomeId(BiomeType.DESERT, noise);
				if (found != null) return found;
				break;
			case 2:
				if (variant > 0 && allowedBiomes.contains(21)) return 21;
				found = getBiomeId(BiomeType.WARM, noise);
				if (found != null) return found;
				break;
			case 3:
				if (variant > 0 && allowedBiomes.contains(32)) return 32;
				found = getBiomeId(BiomeType.COOL, noise);
				if (found != null) return found;
				break;
			case 4:
				found = getBiomeId(BiomeType.ICY, noise);
				if (found != null) return found;
				break;
		}
		// Values other than 1 to 4 reach this point directly, as do categories whose list has zero
		// total weight.
		found = getBiomeId(fallback, noise);
		if (found != null) return found;
		// Only reached when every category list is empty or weighs zero.
		return 14;
	}

	private Integer getBiomeId(BiomeType type, INoiseRandom context) {
		List<BiomeEntry> biomeList = biomes[type.ordinal()];
		RegistryKey<Biome> biome = getBiome(biomeList, context);
		if (biome == null) return null;
		// Converts the chosen registry key back into the biome's numeric id in the world-gen biome
		// registry.
		return WorldGenRegistries.field_243657_i.func_148757_b(WorldGenRegistries.field_243657_i.func_230516_a_(biome));
	}

	private Integer getBiomeId(List<BiomeEntry> biomeList, INoiseRandom context) {
		RegistryKey<Biome> biome = getBiome(biomeList, context);
		if (biome == null) return null;
		return WorldGenRegistries.field_243657_i.func_148757_b(WorldGenRegistries.field_243657_i.func_230516_a_(biome));
	}

	protected RegistryKey<Biome> getBiome(List<BiomeEntry> biomeList, INoiseRandom context) {
		int totalWeight = WeightedRandom.func_76272_a(biomeList);
		// A null result here tells callers to move on to the next fallback.
		if (totalWeight == 0) return null;
		int weight = context.func_202696_a(totalWeight);
		return WeightedRandom.func_180166_a(biomeList, weight).getKey();
	}

}

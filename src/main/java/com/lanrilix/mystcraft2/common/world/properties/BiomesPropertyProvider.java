/*
 * Generates a biome list by taking the leading keys of another biome-list property, read through
 * the dimension property provider. The source identifier and the count are set with the chained
 * setters before generation.
 */
package com.lanrilix.mystcraft2.common.world.properties;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Optional;
import java.util.Random;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

public class BiomesPropertyProvider extends BiomeListPropertyProvider {
	
	private String sourceProperty;
	private String countProperty;
	private int countFallback;
	
	@Override
	public Optional<List<RegistryKey<Biome>>> tryGenerate(MystcraftDimensionPropertyProvider properties, Random random) {
		List<RegistryKey<Biome>> source = properties.getProperty(this.sourceProperty, null);
		// If the source property resolves to null, null is returned, and the caller treats this
		// like an empty result and uses its fallback.
		if (source == null) return null;
		int count;
		// Without a count property, the fixed fallback is used, which stays 0 unless setCount(int)
		// was called and so gives an empty list. For example, a source of 10 keys with count 4
		// keeps the first 4.
		if(this.countProperty == null) count = this.countFallback;
		else count = properties.getProperty(this.countProperty, this.countFallback);
		
		return Optional.of(source.stream().limit(count)
			.collect(ImmutableList.toImmutableList()));
	}

	public BiomesPropertyProvider setSource(String property) {
		this.sourceProperty = property;
		return this;
	}

	public BiomesPropertyProvider setCount(String property) {
		this.countProperty = property;
		return this;
	}
	public BiomesPropertyProvider setCount(int fallback) {
		this.countFallback = fallback;
		return this;
	}
	
}

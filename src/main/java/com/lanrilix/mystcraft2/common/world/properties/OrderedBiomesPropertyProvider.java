/*
 * Generates the full candidate biome list, made of the mod's possible biomes followed by the extra
 * overworld biomes registered with Forge's BiomeManager, in a random order.
 */
package com.lanrilix.mystcraft2.common.world.properties;

import com.google.common.collect.ImmutableList;
import com.lanrilix.mystcraft2.common.world.biome.provider.MystcraftNormalBiomeProvider;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeManager;

public class OrderedBiomesPropertyProvider extends BiomeListPropertyProvider {

	@Override
	public Optional<List<RegistryKey<Biome>>> tryGenerate(MystcraftDimensionPropertyProvider properties, Random random) {
		Comparator<Integer> natural = Comparator.naturalOrder();
		Stream<RegistryKey<Biome>> stream = Stream.concat(
			MystcraftNormalBiomeProvider.POSSIBLE_BIOMES.stream(),
			BiomeManager.getAdditionalOverworldBiomes().stream()
		);
		// Each key is wrapped in a BiomeEntry with a random int. The entries are sorted by
		// field_76292_a before the keys are taken back out, so the order comes from the property's
		// seeded Random.
		Stream<RegistryKey<Biome>> mapped = stream
			.map((key) -> new BiomeManager.BiomeEntry(key, random.nextInt()))
			.sorted((a, b) -> natural.compare(a.field_76292_a, b.field_76292_a))
			.map((entry) -> entry.getKey());
		return Optional.of(mapped.collect(ImmutableList.toImmutableList()));
	}

}

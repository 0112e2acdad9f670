/*
 * Turns the dimension's chosen "biome_provider_type" into a BiomeProviderFactory that builds the
 * matching biome provider once a seed and registry are supplied. Generation reads its inputs from
 * other properties, with fallbacks when they are missing, and wraps the factory in an Optional.
 * Biome keys are turned into Biome objects only when the factory runs, since that is where the
 * registry is passed in.
 */
package com.lanrilix.mystcraft2.common.world.biome.provider;

import com.google.common.collect.ImmutableList;
import com.lanrilix.mystcraft2.common.world.properties.MystcraftDimensionPropertyProvider;
import com.lanrilix.mystcraft2.common.world.properties.PropertyProvider;

import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.nbt.INBT;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.provider.CheckerboardBiomeProvider;
import net.minecraft.world.biome.provider.SingleBiomeProvider;
import net.minecraftforge.common.BiomeManager;

public class BiomeProviderSupplierProvider implements PropertyProvider<BiomeProviderFactory> {

    @Override
    public Optional<BiomeProviderFactory> tryLoad(INBT inbt, String identifier) {
        return null;
    }

    @Override
    public INBT writeNBT(BiomeProviderFactory t) {
        return null;
    }

    @Override
    public Optional<BiomeProviderFactory> tryGenerate(MystcraftDimensionPropertyProvider properties, Random random) {
        BiomeProviderFactory factory = null;
        // An unrecognised type string matches no case, leaves factory null and yields
        // Optional.empty().
        String type = properties.getProperty("biome_provider_type", "single");
        switch (type) {
        case "single": {
            List<RegistryKey<Biome>> biomes = properties.getPropertyLazyFallback("single_biome_biome", () -> ImmutableList.of(Biomes.field_76772_c));
            // An empty list falls back to the same default key as the lazy fallback; only the
            // first key is ever used.
            RegistryKey<Biome> biome = biomes.size() > 0 ? biomes.get(0) : Biomes.field_76772_c;
            factory = (seed, registry) -> {
                return new SingleBiomeProvider(registry.func_243576_d(biome));
            };
        }
            break;
        // The braces keep this biomeSize local; without them it would clash with the checkerboard
        // case's declaration in the shared switch scope.
        case "normal": {
            int biomeSize = 4;
            // Biome size is fixed at 4 for this type rather than read from properties.
            factory = (seed, registry) -> new MystcraftNormalBiomeProvider(seed, biomeSize, registry);
        }
            break;
        case "checkerboard":
            // The size is read once during generation, while the biome list below is read again
            // each time the factory builds.
            int biomeSize = properties.getProperty("checkerboard_biome_size", 4);
            factory = (seed, registry) -> {
                // The fallback takes the first four keys of POSSIBLE_BIOMES followed by the
                // additional overworld biomes from Forge's BiomeManager.
                List<RegistryKey<Biome>> biomeKeys = properties.getPropertyLazyFallback("checkerboard_biomes", () ->
                        Stream.concat(MystcraftNormalBiomeProvider.POSSIBLE_BIOMES.stream(), BiomeManager.getAdditionalOverworldBiomes().stream())
                        .limit(4)
                        .collect(ImmutableList.toImmutableList())
                );
                // Each key becomes a supplier that looks up the registry only when called, so the
                // checkerboard provider resolves its biomes lazily.
                Stream<Supplier<Biome>> biomeStream = biomeKeys.stream().map(biomeKey -> () -> registry.func_243576_d(biomeKey));
                List<Supplier<Biome>> biomeSuppliers = biomeStream.collect(ImmutableList.toImmutableList());
                return new CheckerboardBiomeProvider(biomeSuppliers, biomeSize);
            };
            break;
        }

        if (factory == null) {
            return Optional.empty();
        } else {
            return Optional.of(factory);
        }
    }

}

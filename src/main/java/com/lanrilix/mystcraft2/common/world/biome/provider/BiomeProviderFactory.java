/*
 * Defers building a BiomeProvider until a world seed and biome registry are supplied, so it can be
 * stored and built later.
 */
package com.lanrilix.mystcraft2.common.world.biome.provider;

import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;

@FunctionalInterface
public interface BiomeProviderFactory {
    public abstract BiomeProvider build(long seed, Registry<Biome> biomeRegistry);
}

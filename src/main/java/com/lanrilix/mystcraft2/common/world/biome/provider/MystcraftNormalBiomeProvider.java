package com.lanrilix.mystcraft2.common.world.biome.provider;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.lanrilix.mystcraft2.common.world.gen.layer.MystcraftLayerUtil;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.layer.Layer;
import net.minecraftforge.common.BiomeManager;

/**
 * Overworld-like biomes: oceans and land, the land biomes taken from Forge's per-type lists by
 * BiomeLayer. Each step of biomeSize doubles the size of the biome patches.
 */
public class MystcraftNormalBiomeProvider extends BiomeProvider {

    /**
     * The land biomes this provider can give: every biome in Forge's per-type lists, then the
     * variants BiomeLayer picks for special climates. The order is fixed, so seeded shuffles of
     * this list repeat.
     */
    public static final List<RegistryKey<Biome>> POSSIBLE_BIOMES = possibleBiomes();

    private final Layer layer;
    private final Registry<Biome> biomeRegistry;

    public MystcraftNormalBiomeProvider(long seed, int biomeSize, Registry<Biome> biomeRegistry) {
        this.biomeRegistry = biomeRegistry;
        Set<Integer> allowed = POSSIBLE_BIOMES.stream().map((key) -> biomeRegistry.func_148757_b(biomeRegistry.func_230516_a_(key))).collect(ImmutableSet.toImmutableSet());
        this.layer = MystcraftLayerUtil.createLayer(seed, biomeSize, allowed);
    }

    private static List<RegistryKey<Biome>> possibleBiomes() {
        Set<RegistryKey<Biome>> biomes = new LinkedHashSet<>();
        for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values()) {
            for (BiomeManager.BiomeEntry entry : BiomeManager.getBiomes(type)) biomes.add(entry.getKey());
        }
        for (String variant : new String[] { "badlands_plateau", "wooded_badlands_plateau", "jungle", "giant_tree_taiga" }) {
            biomes.add(RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation(variant)));
        }
        return ImmutableList.copyOf(biomes);
    }

    @Override
    public Biome func_225526_b_(int x, int y, int z) {
        return this.layer.func_242936_a(this.biomeRegistry, x, z);
    }

}

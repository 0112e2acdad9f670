/*
 * Builds the table of property providers that random dimension generation draws from, keyed by
 * property name. The constructor fills the map once with weighted block and string choices,
 * uniform or Gaussian number ranges, biome selectors and carver factories. Callers then fetch a
 * provider by name through tryGetPropertyProvider. Some entries name other entries rather than
 * holding values: the biome lists draw from "ordered_biomes" and take their count from another
 * property, so those keys must be present together.
 */
package com.lanrilix.mystcraft2.common.world;

import com.lanrilix.mystcraft2.common.helpers.ProceduralHelpers;
import com.lanrilix.mystcraft2.common.world.biome.provider.BiomeProviderSupplierProvider;
import com.lanrilix.mystcraft2.common.world.gen.ModWorldCarvers;
import com.lanrilix.mystcraft2.common.world.properties.BiomesPropertyProvider;
import com.lanrilix.mystcraft2.common.world.properties.BlockPropertyProvider;
import com.lanrilix.mystcraft2.common.world.properties.DoublePropertyProvider;
import com.lanrilix.mystcraft2.common.world.properties.EntryPropertyProvider;
import com.lanrilix.mystcraft2.common.world.properties.FloatPropertyProvider;
import com.lanrilix.mystcraft2.common.world.properties.IntPropertyProvider;
import com.lanrilix.mystcraft2.common.world.properties.OrderedBiomesPropertyProvider;
import com.lanrilix.mystcraft2.common.world.properties.PropertyProvider;
import com.lanrilix.mystcraft2.common.world.properties.StringPropertyProvider;
import com.lanrilix.mystcraft2.common.world.properties.WorldCarversBlockProvider;
import com.lanrilix.mystcraft2.world.generation.carver.SphereConfig;
import com.lanrilix.mystcraft2.world.generation.carver.TendrilConfig;

import java.util.HashMap;
import java.util.Optional;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

public class DimensionPropertiesSpecification {

    /**
     * Holds one provider per property name; a second put with the same name would replace the
     * first, so each name maps to exactly one provider.
     */
    HashMap<String, PropertyProvider<?>> map = new HashMap<>();

    public DimensionPropertiesSpecification() {
        // Each addItem call pairs a block state with a float weight and returns the provider, so
        // the entries chain and the result can be stored directly.
        map.put("default_block", (new BlockPropertyProvider())
                .addItem(Blocks.field_150348_b.func_176223_P(), 1.0f) // Stone
                .addItem(Blocks.field_150424_aL.func_176223_P(), 0.5f)
                .addItem(Blocks.field_150377_bs.func_176223_P(), 0.1f))
                ;

        map.put("default_fluid", (new BlockPropertyProvider())
                .addItem(Blocks.field_150355_j.func_176223_P(), 1.0f) // water
                .addItem(Blocks.field_150353_l.func_176223_P(), 0.5f) // lava
                .addItem(Blocks.field_150350_a.func_176223_P(), 0.1f)) // air
                ;

        map.put("bedrock_floor_position", IntPropertyProvider.asUniform(-10, 0));
        map.put("sea_level", IntPropertyProvider.asGaussian(-10, 90));
        map.put("mobs_density", FloatPropertyProvider.asUniform(0.0f, 1.0f));

        map.put("noise_generation_xz_scaling", DoublePropertyProvider.asUniform(1.0d, 2.0d));
        map.put("noise_generation_y_scaling", DoublePropertyProvider.asUniform(1.0d, 2.0d));
        map.put("noise_generation_xz_factor", DoublePropertyProvider.asUniform(60.0d, 100.0d));
        map.put("noise_generation_y_factor", DoublePropertyProvider.asUniform(80.0d, 240.0d));
        map.put("noise_generation_density_factor", DoublePropertyProvider.asGaussian(0.0d, 2.0d));
        map.put("noise_generation_density_offset", DoublePropertyProvider.asGaussian(-0.5d, 0.2d));

        map.put("biome_provider", new BiomeProviderSupplierProvider());
        map.put("biome_provider_type",
                (new StringPropertyProvider()).addItem("normal", 3.0f).addItem("single", 5.0f).addItem("checkerboard", 1.0f));
        map.put("ordered_biomes", new OrderedBiomesPropertyProvider());
        // The single-biome list is drawn from the "ordered_biomes" entry with a fixed count of 1;
        // BiomeProviderSupplierProvider later reads it back and uses its first element.
        map.put("single_biome_biome", (new BiomesPropertyProvider()).setSource("ordered_biomes").setCount(1));
        map.put("checkerboard_biome_size", IntPropertyProvider.asUniform(1, 6));
        map.put("checkerboard_biome_count", IntPropertyProvider.asUniform(1, 10));
        // Here the count is given as a property name rather than a number, so the number of
        // checkerboard biomes is resolved through the "checkerboard_biome_count" entry.
        map.put("checkerboard_biomes", (new BiomesPropertyProvider()).setSource("ordered_biomes").setCount("checkerboard_biome_count"));

        // These two block tables are not put in the map; they are reached only through the carver
        // factories below, which capture them.
        EntryPropertyProvider<BlockState> tendrilBlockProvider = (new BlockPropertyProvider())
                .addItem(Blocks.field_150348_b.func_176223_P(), 1.0f) // Stone
                .addItem(Blocks.field_150357_h.func_176223_P(), 0.5f)
                .addItem(Blocks.field_196617_K.func_176223_P(), 2.0f)
                .addItem(Blocks.field_150424_aL.func_176223_P(), 0.5f)
                .addItem(Blocks.field_150377_bs.func_176223_P(), 0.1f);
        EntryPropertyProvider<BlockState> sphereBlockProvider =  (new BlockPropertyProvider())
                .addItem(Blocks.field_150366_p.func_176223_P(), 1.0f)
                .addItem(Blocks.field_150348_b.func_176223_P(), 1.0f) // Stone
                .addItem(Blocks.field_150424_aL.func_176223_P(), 0.5f)
                .addItem(Blocks.field_150377_bs.func_176223_P(), 0.1f);

        map.put("world_carvers",
                (new WorldCarversBlockProvider())
                        .addFactory((properties, random) -> {
                            // get() needs tryGenerate to return a block; an empty result would
                            // throw NoSuchElementException out of the factory.
                            Optional<BlockState> state = tendrilBlockProvider.tryGenerate(properties, random);
                            return ModWorldCarvers.TENDRIL.get().func_242761_a(new TendrilConfig((float) ProceduralHelpers.clampedGaussian(random) * 0.6f, state.get()));
                        }, 1, 6)
                        .addFactory((properties, random) -> {
                            Optional<BlockState> state = sphereBlockProvider.tryGenerate(properties, random);
                            return ModWorldCarvers.SPHERES.get().func_242761_a(new SphereConfig((float) ProceduralHelpers.clampedGaussian(random) * 0.8f, state.get()));
                        }, 2, 4)
        );
    }

    /**
     * Returns the provider stored under the name, or null when the name is absent. The cast to
     * PropertyProvider<T> is unchecked, so asking for the wrong T, for example Integer on
     * "default_block", only fails later with a ClassCastException where a produced value is used.
     */
    public <T> PropertyProvider<T> tryGetPropertyProvider(String identifier) {
        PropertyProvider<?> result = map.get(identifier);
        return (PropertyProvider<T>) result;
    }

}

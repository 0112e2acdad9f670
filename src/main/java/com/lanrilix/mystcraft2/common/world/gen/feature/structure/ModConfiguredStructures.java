/*
 * Pairs the citadel dome structure with a feature config and registers the result under the id
 * mystcraft2:configured_citadel_dome. It also adds the result to the flat-world structure map and
 * hooks it into each biome's structure list as biomes load. registerConfiguredStructures must run
 * after the dome structure itself is registered.
 */
package com.lanrilix.mystcraft2.common.world.gen.feature.structure;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.FlatGenerationSettings;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ModConfiguredStructures {

    /**
     * This static initializer calls CITADEL_DOME.get() when the class loads, so nothing may touch
     * this class before the structure registry has filled, or get() fails.
     */
    public static StructureFeature<?, ?> CONFIGURED_CITADEL_DOME = ModStructures.CITADEL_DOME.get().func_236391_a_(IFeatureConfig.field_202429_e);

    public static void registerConfiguredStructures() {
        Registry<StructureFeature<?, ?>> registry = WorldGenRegistries.field_243654_f;
        Registry.func_218322_a(registry, new ResourceLocation("mystcraft2", "configured_citadel_dome"), CONFIGURED_CITADEL_DOME);
        FlatGenerationSettings.field_202247_j.put(ModStructures.CITADEL_DOME.get(), CONFIGURED_CITADEL_DOME);
    }

    /**
     * The handler is static, so the class itself must be registered with the Forge event bus for
     * it to run. The supplier hands out the shared field and makes no copy.
     */
    @SubscribeEvent
    public static void biomeModification(final BiomeLoadingEvent event) {
        // Added to every biome with no filtering, so the dome can appear in all of them.
        event.getGeneration().getStructures().add(() -> CONFIGURED_CITADEL_DOME);
    }

}

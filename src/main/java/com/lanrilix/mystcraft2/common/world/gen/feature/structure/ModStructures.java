package com.lanrilix.mystcraft2.common.world.gen.feature.structure;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModStructures {

	public static final DeferredRegister<Structure<?>> STRUCTURES = DeferredRegister.create(ForgeRegistries.STRUCTURE_FEATURES, "mystcraft2");

    public static final RegistryObject<Structure<NoFeatureConfig>> LIBRARY = STRUCTURES.register("library", () -> new LibraryStructure(NoFeatureConfig.field_236558_a_));
    public static final RegistryObject<Structure<NoFeatureConfig>> SEMI_MAZE = STRUCTURES.register("semimaze", () -> new SemiMazeStructure(NoFeatureConfig.field_236558_a_));
    public static final RegistryObject<Structure<NoFeatureConfig>> CITADEL_TOWER = STRUCTURES.register("citadel_tower", () -> new CitadelTowerStructure(NoFeatureConfig.field_236558_a_));
    public static final RegistryObject<Structure<NoFeatureConfig>> CITADEL_DOME = STRUCTURES.register("citadel_dome", () -> new CitadelDomeStructure(NoFeatureConfig.field_236558_a_));

    /**
     * Must run after the structure registry is filled, because each get() needs a registered
     * value. Each structure gets its own seed so that their placement grids do not line up.
     */
    public static void setupStructures() {
        setupMapSpacingAndLand(LIBRARY.get(), 50, 30, 89423784, true);
        setupMapSpacingAndLand(SEMI_MAZE.get(), 100, 50, 1031225481, true);
        setupMapSpacingAndLand(CITADEL_TOWER.get(), 100, 50, 19023475, true);
        // The dome alone leaves surrounding land untouched.
        setupMapSpacingAndLand(CITADEL_DOME.get(), 200, 100, 982475890, false);
    }

    /**
     * Call this only once per structure, since ImmutableMap.Builder.build throws on a duplicate
     * key. Here, every call passes a max distance larger than the min distance.
     */
    public static <F extends Structure<?>> void setupMapSpacingAndLand(
            F structure,
            int maxDistApart,
            int minDistApart,
            int seed,
            boolean transformSurroundingLand)
    {
        // Argument order matters: max distance, then min distance, then seed.
        setupMapSpacingAndLand(
                structure,
                new StructureSeparationSettings(
                        maxDistApart,
                        minDistApart,
                        seed),
                transformSurroundingLand);
    }

    /**
     * Adds the provided structure to the structure name map and sets up its spacing.
     * Optionally adds land at the base of the structure
     * like it does for Villages, Pillager Outposts, and Mineshafts.
     */
    public static <F extends Structure<?>> void setupMapSpacingAndLand(
            F structure,
            StructureSeparationSettings structureSeparationSettings,
            boolean transformSurroundingLand)
    {
        //Add the structure's registry name and the actual structure to the map so that they will be both serialized when the chunkgenerator is serialized
        Structure.field_236365_a_.put(structure.getRegistryName().toString(), structure);
        // Whether surrounding land will be modified automatically to conform to the bottom of the structure.
        if (transformSurroundingLand)
            Structure.field_236384_t_ = ImmutableList.<Structure<?>>builder().addAll(Structure.field_236384_t_).add(structure).build();

        // Add our structure's default spacing settings to the default spacing map.
        DimensionStructuresSettings.field_236191_b_ =
                ImmutableMap.<Structure<?>, StructureSeparationSettings>builder()
                        .putAll(DimensionStructuresSettings.field_236191_b_)
                        .put(structure, structureSeparationSettings)
                        .build();

        // Add our structure to all registered dimension settings, replacing
        // immutable structure maps with mutable copies where needed.
        WorldGenRegistries.field_243658_j.func_239659_c_().forEach((settings) -> {
            // This map may be immutable, and calling put on an immutable map throws
            // UnsupportedOperationException.
            Map<Structure<?>, StructureSeparationSettings> structureMap = settings.getValue().func_236108_a_().func_236195_a_();
            if(structureMap instanceof ImmutableMap){
                // Copy into a HashMap so the new entry can be added.
                Map<Structure<?>, StructureSeparationSettings> tempMap = new HashMap<>(structureMap);
                tempMap.put(structure, structureSeparationSettings);
                // The stored map is now a HashMap, so later structures take the else branch and
                // are added in place.
                settings.getValue().func_236108_a_().field_236193_d_ = tempMap;
            }
            else{
                // Map.put replaces any existing settings for this structure.
                structureMap.put(structure, structureSeparationSettings);
            }
        });
    }

}

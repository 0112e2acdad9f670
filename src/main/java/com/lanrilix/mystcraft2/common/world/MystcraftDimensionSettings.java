/*
 * Holds the fixed terrain settings of one generated dimension: structure and noise settings, the
 * default block and fluid, bedrock roof and floor heights, sea level and whether mobs spawn.
 * Values arrive by one of two paths: the codec decodes stored data through the private
 * constructor, or the public constructor derives them from a MystcraftDimensionPropertyProvider
 * with a fallback per field. The getters feed the codec's encoding, so each field must keep a
 * getter matching its codec entry.
 */
package com.lanrilix.mystcraft2.common.world;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.lanrilix.mystcraft2.common.world.properties.MystcraftDimensionPropertyProvider;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.NoiseSettings;

public class MystcraftDimensionSettings {

    /**
     * Field order here must match the argument order of the apply lambda. intRange rejects
     * out-of-range numbers when decoding and encoding: bedrock heights must lie in -20 to 276 and
     * sea level in 0 to 255, so a sea level of 300 fails rather than being clamped.
     */
    public static final Codec<MystcraftDimensionSettings> codec = RecordCodecBuilder.create((builder) -> builder.group(
            DimensionStructuresSettings.field_236190_a_.fieldOf("structures").forGetter(MystcraftDimensionSettings::getStructures),
            NoiseSettings.field_236156_a_.fieldOf("noise").forGetter(MystcraftDimensionSettings::getNoise),
            BlockState.field_235877_b_.fieldOf("default_block").forGetter(MystcraftDimensionSettings::getDefaultBlock),
            BlockState.field_235877_b_.fieldOf("default_fluid").forGetter(MystcraftDimensionSettings::getDefaultFluid),
            Codec.intRange(-20, 276).fieldOf("bedrock_roof_position").forGetter(MystcraftDimensionSettings::getBedrockRoofPosition),
            Codec.intRange(-20, 276).fieldOf("bedrock_floor_position").forGetter(MystcraftDimensionSettings::getBedrockFloorPosition),
            Codec.intRange(0, 255).fieldOf("sea_level").forGetter(MystcraftDimensionSettings::getSeaLevel),
            Codec.BOOL.fieldOf("disable_mob_generation").forGetter(MystcraftDimensionSettings::getMobsDisabled))
            .apply(builder, (structures, noise, defaultBlock, defaultFluid, roof, floor, seaLevel, mobsDisabled) -> {
                return new MystcraftDimensionSettings(structures, noise, defaultBlock, defaultFluid, roof, floor, seaLevel, mobsDisabled);
            }));

    private final DimensionStructuresSettings structures;
    private final NoiseSettings noise;
    private final BlockState defaultBlock;
    private final BlockState defaultFluid;
    private final int bedrockRoofPosition;
    private final int bedrockFloorPosition;
    private final int seaLevel;
    private final boolean mobsDisabled;

    /**
     * Only the codec's apply lambda calls this; it stores the decoded values as given.
     */
    private MystcraftDimensionSettings(DimensionStructuresSettings structures, NoiseSettings noise, BlockState defaultBlock, BlockState defaultFluid, int roof, int floor, int seaLevel, boolean mobsDisabled) {
        this.structures = structures;
        this.noise = noise;
        this.defaultBlock = defaultBlock;
        this.defaultFluid = defaultFluid;
        this.bedrockRoofPosition = roof;
        this.bedrockFloorPosition = floor;
        this.seaLevel = seaLevel;
        this.mobsDisabled = mobsDisabled;
    }

    /**
     * Values taken from properties are not checked against the codec ranges here; they are checked
     * only when the settings are encoded.
     */
    public MystcraftDimensionSettings(MystcraftDimensionPropertyProvider properties) {
        this.structures = new DimensionStructuresSettings(false);
        this.noise = properties.getTerrainNoise();
        this.defaultBlock = properties.getProperty("default_block", Blocks.field_150348_b.func_176223_P()); // Stone
        this.defaultFluid = properties.getProperty("default_fluid", Blocks.field_150355_j.func_176223_P()); // Water
        this.bedrockRoofPosition = properties.getProperty("bedrock_roof_position", -10); // Below world
        this.bedrockFloorPosition = properties.getProperty("bedrock_floor_position", 0);
        this.seaLevel = properties.getProperty("sea_level", 63);
        // For example a density of 0.0 gives true and 0.25 gives false; the fallback 1.0 leaves
        // mobs enabled.
        this.mobsDisabled = properties.getProperty("mobs_density", 1.0f) <= 0.0f;
    }

    public DimensionStructuresSettings getStructures() {
        return this.structures;
    }

    public NoiseSettings getNoise() {
        return this.noise;
    }

    public BlockState getDefaultBlock() {
        return this.defaultBlock;
    }

    public BlockState getDefaultFluid() {
        return this.defaultFluid;
    }

    public int getBedrockRoofPosition() {
        return this.bedrockRoofPosition;
    }

    public int getBedrockFloorPosition() {
        return this.bedrockFloorPosition;
    }

    public int getSeaLevel() {
        return this.seaLevel;
    }

    /**
     * Mobs count as disabled when the mob density is zero or less.
     * @return true if there are no mobs in this world, false if there are.
     */
    @Deprecated
    protected boolean getMobsDisabled() {
        return this.mobsDisabled;
    }

}

package com.lanrilix.mystcraft2.common.world;

import com.lanrilix.mystcraft2.common.world.properties.MystcraftDimensionPropertyProvider;

import net.minecraft.world.DimensionType;

/**
 * The dimension type of an age. Its settings are resolved from the properties once, when the type
 * is built, so the properties must be initialized first.
 */
public class MystcraftDimensionType extends DimensionType {

    private final MystcraftDimensionSettings settings;

    public MystcraftDimensionType(MystcraftDimensionPropertyProvider properties) {
        this.settings = new MystcraftDimensionSettings(properties);
    }

    public MystcraftDimensionSettings getDimensionSettings() {
        return this.settings;
    }

}

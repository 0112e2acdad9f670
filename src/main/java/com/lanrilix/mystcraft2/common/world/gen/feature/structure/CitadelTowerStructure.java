/*
 * Declares the citadel tower structure; TemplateSurfaceStructure does all the placement, choosing
 * the template by this structure's registry name alone.
 */
package com.lanrilix.mystcraft2.common.world.gen.feature.structure;

import com.mojang.serialization.Codec;

import net.minecraft.world.gen.feature.NoFeatureConfig;

/**
 * Places the template mystcraft2:citadel_tower.
 */
public class CitadelTowerStructure extends TemplateSurfaceStructure {

    public CitadelTowerStructure(Codec<NoFeatureConfig> codec) {
        super(codec);
    }

}

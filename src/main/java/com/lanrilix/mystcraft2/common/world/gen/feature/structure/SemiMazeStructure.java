/*
 * Declares the semi-maze structure; TemplateSurfaceStructure does all the placement, choosing the
 * template by this structure's registry name.
 */
package com.lanrilix.mystcraft2.common.world.gen.feature.structure;

import com.mojang.serialization.Codec;

import net.minecraft.world.gen.feature.NoFeatureConfig;

/**
 * Places the template mystcraft2:semimaze.
 */
public class SemiMazeStructure extends TemplateSurfaceStructure {

    public SemiMazeStructure(Codec<NoFeatureConfig> codec) {
        super(codec);
    }

}

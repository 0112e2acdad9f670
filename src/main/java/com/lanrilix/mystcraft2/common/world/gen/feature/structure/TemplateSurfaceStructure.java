/*
 * Provides the shared base for the single-template surface structures. Subclasses only pass a
 * codec, and Start does the work: it finds the surface height at the start chunk's centre column,
 * then adds one template piece there.
 */
package com.lanrilix.mystcraft2.common.world.gen.feature.structure;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.structure.TemplateStructurePiece;
import net.minecraft.world.gen.feature.template.TemplateManager;

/**
 * A structure made of one template, named like the structure itself (mystcraft2:library uses the
 * template data/mystcraft2/structures/library.nbt), placed with its corner at the surface of the
 * start chunk's centre column.
 */
public abstract class TemplateSurfaceStructure extends Structure<NoFeatureConfig> {

    public TemplateSurfaceStructure(Codec<NoFeatureConfig> codec) {
        super(codec);
    }

    @Override
    public IStartFactory<NoFeatureConfig> getStructureStartFactory() {
        // The constructor reference fits the factory's signature, so the game makes a Start for
        // each chunk where the structure begins.
        return Start::new;
    }

    public static class Start extends StructureStart<NoFeatureConfig> {

        public Start(Structure<NoFeatureConfig> structure, int chunkX, int chunkZ, long seed) {
            super(structure, chunkX, chunkZ, seed);
        }

        @Override
        public void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templates, int chunkX, int chunkZ, Biome biome, NoFeatureConfig config) {
            // The +8 picks the chunk's centre column; for chunkX 2 and chunkZ -1 this gives x 40
            // and z -8.
            int x = chunkX * 16 + 8;
            int z = chunkZ * 16 + 8;
            // The height comes from the generator's own noise, since the chunk has no blocks yet;
            // with MystcraftChunkGenerator this type also counts fluid, so over sea the template
            // rests on the water.
            int y = generator.func_230355_a_(x, z, Heightmap.Type.WORLD_SURFACE_WG);
            // The template name is the structure's registry name, so a structure registered
            // without a matching template file has nothing to place.
            this.pieces.add(new TemplateStructurePiece(templates.func_200220_a(this.func_214627_k().getRegistryName()), new BlockPos(x, y, z)));
        }

    }

}

/*
 * Checks four mystcraft2 structures after TestGame.start: registry lookups, spacing settings, the
 * configured dome in every biome, and the single template piece each start lays. NAMES and SPACING
 * line up by index, and each SPACING row holds the three values assertSpacing reads from a
 * StructureSeparationSettings.
 */
package com.lanrilix.mystcraft2.common.world.gen.feature.structure;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrilix.mystcraft2.TestGame;

import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.FlatChunkGenerator;
import net.minecraft.world.gen.FlatGenerationSettings;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.structure.TemplateStructurePiece;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ModStructuresTest {
	static final String[] NAMES = { "library", "semimaze", "citadel_tower", "citadel_dome" };
	static final int[][] SPACING = { { 50, 30, 89423784 }, { 100, 50, 1031225481 }, { 100, 50, 19023475 }, { 200, 100, 982475890 } };

	@Test
	void structuresSetUpAndDomeInEveryBiome() throws Exception {
		TestGame.start();
		// Spacing must match both in the default map and in every registered dimension settings
		// entry. Only the first three names may be in Structure.field_236384_t_, so the dome is
		// left out.
		for (int i = 0; i < NAMES.length; i++) {
			Structure<?> s = ForgeRegistries.STRUCTURE_FEATURES.getValue(new ResourceLocation("mystcraft2", NAMES[i]));
			assertNotNull(s, NAMES[i]);
			assertSame(s, Structure.field_236365_a_.get("mystcraft2:" + NAMES[i]));
			assertSpacing(SPACING[i], DimensionStructuresSettings.field_236191_b_.get(s));
			for (Map.Entry<?, DimensionSettings> e : WorldGenRegistries.field_243658_j.func_239659_c_())
				assertSpacing(SPACING[i], e.getValue().func_236108_a_().func_236195_a_().get(s));
			assertEquals(i < 3, Structure.field_236384_t_.contains(s), NAMES[i]);
		}
		// The dome's configured form must be the registered configured_citadel_dome, the flat
		// settings' entry for CITADEL_DOME, and present in every biome's structure list.
		Object dome = ModConfiguredStructures.CONFIGURED_CITADEL_DOME;
		assertSame(dome, WorldGenRegistries.field_243654_f.func_82594_a(new ResourceLocation("mystcraft2", "configured_citadel_dome")));
		assertSame(dome, FlatGenerationSettings.field_202247_j.get(ModStructures.CITADEL_DOME.get()));
		for (Biome biome : WorldGenRegistries.field_243657_i)
			assertTrue(biome.func_242440_e().getStructures().stream().anyMatch(f -> f.get() == dome));
	}

	private static void assertSpacing(int[] expected, StructureSeparationSettings s) {
		assertArrayEquals(expected, new int[] { s.func_236668_a_(), s.func_236671_b_(), s.func_236673_c_() });
	}

	@Test
	@SuppressWarnings("unchecked")
	void startLaysOwnTemplateAtSurfaceOfChunk() throws Exception {
		TestGame.start();
		// Each start is built for chunk 2, -3 with a flat generator and a fresh TemplateManager,
		// and must give one piece using the template named like the structure. Chunk 2 begins at x
		// 32 and chunk -3 at z -48, so 40, -40 is 8 blocks in on each axis.
		FlatChunkGenerator generator = new FlatChunkGenerator(FlatGenerationSettings.func_242869_a(WorldGenRegistries.field_243657_i));
		TemplateManager templates = new TemplateManager();
		for (String name : NAMES) {
			Structure<NoFeatureConfig> s = (Structure<NoFeatureConfig>) ForgeRegistries.STRUCTURE_FEATURES.getValue(new ResourceLocation("mystcraft2", name));
			StructureStart<NoFeatureConfig> start = s.getStructureStartFactory().create(s, 2, -3, 0L);
			start.func_230364_a_(TestGame.server.func_244267_aX(), generator, templates, 2, -3, null, (NoFeatureConfig) IFeatureConfig.field_202429_e);
			assertEquals(1, start.getPieces().size());
			TemplateStructurePiece piece = start.getPieces().get(0);
			assertSame(templates.func_200220_a(new ResourceLocation("mystcraft2", name)), piece.getTemplate());
			assertEquals(new BlockPos(40, 4, -40), piece.getPos());
		}
	}
}

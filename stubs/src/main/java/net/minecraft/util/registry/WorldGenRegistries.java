// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.feature.StructureFeature;

/**
 * These start empty, unlike the game's, which come with the vanilla entries already registered.
 */
public class WorldGenRegistries {
	public static final SimpleRegistry<StructureFeature<?, ?>> field_243654_f = new SimpleRegistry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/configured_structure_feature")));
	public static final SimpleRegistry<Biome> field_243657_i = new SimpleRegistry<>(Registry.field_239720_u_);
	public static final SimpleRegistry<DimensionSettings> field_243658_j = new SimpleRegistry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/noise_settings")));
}

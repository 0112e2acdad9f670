// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.biome;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;

public class Biomes {
	/**
	 * Only plains has a key constant here, while the game's Biomes declares one for every biome.
	 */
	public static final RegistryKey<Biome> field_76772_c = key("plains");

	/** The overworld biomes with their vanilla numeric ids. */
	private static final String OVERWORLD = "0 ocean,1 plains,2 desert,3 mountains,4 forest,5 taiga,6 swamp,7 river,10 frozen_ocean,"
			+ "11 frozen_river,12 snowy_tundra,13 snowy_mountains,14 mushroom_fields,15 mushroom_field_shore,16 beach,17 desert_hills,"
			+ "18 wooded_hills,19 taiga_hills,20 mountain_edge,21 jungle,22 jungle_hills,23 jungle_edge,24 deep_ocean,25 stone_shore,"
			+ "26 snowy_beach,27 birch_forest,28 birch_forest_hills,29 dark_forest,30 snowy_taiga,31 snowy_taiga_hills,32 giant_tree_taiga,"
			+ "33 giant_tree_taiga_hills,34 wooded_mountains,35 savanna,36 savanna_plateau,37 badlands,38 wooded_badlands_plateau,"
			+ "39 badlands_plateau,44 warm_ocean,45 lukewarm_ocean,46 cold_ocean,47 deep_warm_ocean,48 deep_lukewarm_ocean,49 deep_cold_ocean,"
			+ "50 deep_frozen_ocean,129 sunflower_plains,130 desert_lakes,131 gravelly_mountains,132 flower_forest,133 taiga_mountains,"
			+ "134 swamp_hills,140 ice_spikes,149 modified_jungle,151 modified_jungle_edge,155 tall_birch_forest,156 tall_birch_hills,"
			+ "157 dark_forest_hills,158 snowy_taiga_mountains,160 giant_spruce_taiga,161 giant_spruce_taiga_hills,"
			+ "162 modified_gravelly_mountains,163 shattered_savanna,164 shattered_savanna_plateau,165 eroded_badlands,"
			+ "166 modified_wooded_badlands_plateau,167 modified_badlands_plateau,168 bamboo_jungle,169 bamboo_jungle_hills";

	public static RegistryKey<Biome> key(String name) {
		return RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation(name));
	}

	/**
	 * Registers a bare Biome for each name at its vanilla id, unlike the game, whose Biomes only
	 * declares keys and whose biomes carry full settings.
	 */
	public static void init() {
		for (String entry : OVERWORLD.split(",")) {
			String[] idName = entry.split(" ");
			WorldGenRegistries.field_243657_i.func_218382_a(Integer.parseInt(idName[0]), key(idName[1]), new Biome());
		}
	}
}

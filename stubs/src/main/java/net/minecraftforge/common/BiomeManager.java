// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.common;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.WeightedRandom;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;

/** Forge's weighted overworld biome lists per climate type, filled with the vanilla land biomes. */
public class BiomeManager {
	private static final Map<BiomeType, List<BiomeEntry>> biomes = new EnumMap<>(BiomeType.class);

	static {
		add(BiomeType.DESERT, "desert 30,savanna 20,plains 10");
		add(BiomeType.WARM, "forest 10,dark_forest 10,mountains 10,plains 10,birch_forest 10,swamp 10");
		add(BiomeType.COOL, "forest 10,mountains 10,taiga 10,plains 10");
		add(BiomeType.ICY, "snowy_tundra 30,snowy_taiga 10");
	}

	private static void add(BiomeType type, String entries) {
		List<BiomeEntry> list = new ArrayList<>();
		for (String entry : entries.split(",")) {
			String[] nameWeight = entry.split(" ");
			list.add(new BiomeEntry(Biomes.key(nameWeight[0]), Integer.parseInt(nameWeight[1])));
		}
		biomes.put(type, list);
	}

	public static ImmutableList<BiomeEntry> getBiomes(BiomeType type) {
		return ImmutableList.copyOf(biomes.get(type));
	}

	/**
	 * Always empty in this stub, which also has no way to add biomes. Forge returns the overworld
	 * biomes that mods have registered.
	 */
	public static ImmutableList<RegistryKey<Biome>> getAdditionalOverworldBiomes() {
		return ImmutableList.of();
	}

	public enum BiomeType {
		DESERT, WARM, COOL, ICY
	}

	public static class BiomeEntry extends WeightedRandom.Item {
		private final RegistryKey<Biome> key;

		public BiomeEntry(RegistryKey<Biome> key, int weight) {
			super(weight);
			this.key = key;
		}

		public RegistryKey<Biome> getKey() {
			return key;
		}
	}
}

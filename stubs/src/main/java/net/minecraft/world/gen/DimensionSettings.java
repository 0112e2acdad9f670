// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

/** A noise settings entry; only its structure settings are modelled. */
public final class DimensionSettings {
	private final DimensionStructuresSettings structures;

	public DimensionSettings(DimensionStructuresSettings structures) {
		this.structures = structures;
	}

	public DimensionStructuresSettings func_236108_a_() {
		return structures;
	}

	/** Registers the vanilla noise settings entries. */
	public static void init() {
		for (String name : new String[] { "overworld", "amplified", "nether", "end", "caves", "floating_islands" }) {
			RegistryKey<DimensionSettings> key = RegistryKey.func_240903_a_(WorldGenRegistries.field_243658_j.func_243578_f(), new ResourceLocation(name));
			WorldGenRegistries.field_243658_j.func_218381_a(key, new DimensionSettings(new DimensionStructuresSettings(name.equals("overworld") || name.equals("amplified"))));
		}
	}
}

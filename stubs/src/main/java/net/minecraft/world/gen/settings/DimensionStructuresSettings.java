// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen.settings;

import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.gen.feature.structure.Structure;

/** Separation settings per structure; new settings start from the default map. */
public class DimensionStructuresSettings {
	/** Structures by their name in Structure.field_236365_a_. */
	public static final Codec<DimensionStructuresSettings> field_236190_a_ = Codec.of(settings -> {
		JsonObject json = new JsonObject();
		settings.field_236193_d_.forEach((structure, separation) -> json.add(Structure.field_236365_a_.inverse().get(structure), StructureSeparationSettings.CODEC.encode(separation)));
		return json;
	}, json -> {
		Map<Structure<?>, StructureSeparationSettings> map = new HashMap<>();
		for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
			Structure<?> structure = Structure.field_236365_a_.get(e.getKey());
			if (structure == null) throw new IllegalArgumentException("Unknown structure " + e.getKey());
			map.put(structure, StructureSeparationSettings.CODEC.decode(e.getValue()));
		}
		return new DimensionStructuresSettings(ImmutableMap.copyOf(map));
	});
	public static ImmutableMap<Structure<?>, StructureSeparationSettings> field_236191_b_ = ImmutableMap.of();
	public Map<Structure<?>, StructureSeparationSettings> field_236193_d_;

	/** Strongholds are not modelled, so the flag changes nothing here. */
	public DimensionStructuresSettings(boolean withStronghold) {
		this(field_236191_b_);
	}

	public DimensionStructuresSettings(Map<Structure<?>, StructureSeparationSettings> structures) {
		this.field_236193_d_ = structures;
	}

	public Map<Structure<?>, StructureSeparationSettings> func_236195_a_() {
		return field_236193_d_;
	}
}

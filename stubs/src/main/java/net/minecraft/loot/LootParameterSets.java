// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.loot;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableSet;
import net.minecraft.util.ResourceLocation;

public class LootParameterSets {
	private static final BiMap<ResourceLocation, LootParameterSet> BY_NAME = HashBiMap.create();
	/** "generic": no parameter required, any allowed. */
	public static final LootParameterSet field_216266_g = register("generic", new LootParameterSet(ImmutableSet.of(), null));
	public static final LootParameterSet field_216261_b = register("chest", new LootParameterSet(ImmutableSet.of(LootParameters.field_237457_g_), ImmutableSet.of(LootParameters.field_216281_a)));

	private static LootParameterSet register(String name, LootParameterSet set) {
		BY_NAME.put(new ResourceLocation(name), set);
		return set;
	}

	public static LootParameterSet byName(ResourceLocation name) {
		return BY_NAME.get(name);
	}

	public static ResourceLocation name(LootParameterSet set) {
		return BY_NAME.inverse().get(set);
	}
}

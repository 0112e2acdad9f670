// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.loot;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import net.minecraft.util.ResourceLocation;

public class LootParameterSets {
	private static final BiMap<ResourceLocation, LootParameterSet> BY_NAME = HashBiMap.create();
	public static final LootParameterSet GENERIC = register("generic", new LootParameterSet());
	public static final LootParameterSet field_216261_b = register("chest", new LootParameterSet(LootParameters.field_237457_g_));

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

/*
 * Registers both custom loot function types in the game's loot function registry under the
 * mystcraft2 namespace. The registrations run in the static field initialisers. Calling the empty
 * register() loads the class, which is what triggers them.
 */
package com.lanrilix.mystcraft2.common.loot.functions;

import net.minecraft.loot.ILootSerializer;
import net.minecraft.loot.LootFunctionType;
import net.minecraft.loot.functions.ILootFunction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class ModLootFunctions {
	public static final LootFunctionType LINK_NEW_AGE = register("link_new_randomly", new LinkNewAge.Serializer());
	/**
	 * This id, not the field name, is what loot table JSON must use for LinkNearby.
	 */
	public static final LootFunctionType LINK_NEARBY = register("link_nearby_randomly", new LinkNearby.Serializer());

	private static LootFunctionType register(String name, ILootSerializer<? extends ILootFunction> serializer) {
		return Registry.func_218322_a(Registry.field_239694_aZ_, new ResourceLocation("mystcraft2", name), new LootFunctionType(serializer));
	}

	public static void register() {
	}
}

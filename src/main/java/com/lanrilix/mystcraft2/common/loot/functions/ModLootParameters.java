/*
 * Defines the two mystcraft2 loot parameter keys that LinkNearby checks for an explicit target
 * position and yaw.
 */
package com.lanrilix.mystcraft2.common.loot.functions;

import net.minecraft.loot.LootParameter;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;

public class ModLootParameters {
	public static final LootParameter<Vector3d> LINK_TARGET = create("link_target");
	public static final LootParameter<Float> LINK_DIRECTION = create("link_target_direction");

	private static <T> LootParameter<T> create(String nameIn) {
		// The raw constructor call is cast unchecked to LootParameter<T>.
		return new LootParameter(new ResourceLocation("mystcraft2", nameIn));
	}
}

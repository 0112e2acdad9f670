// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.loot;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;

public class LootParameters {
	public static final LootParameter<Entity> field_216281_a = create("this_entity");
	public static final LootParameter<Entity> field_216284_d = create("killer_entity");
	public static final LootParameter<Vector3d> field_237457_g_ = create("origin");
	public static final LootParameter<BlockState> field_216287_g = create("block_state");

	private static <T> LootParameter<T> create(String name) {
		return new LootParameter<>(new ResourceLocation(name));
	}
}

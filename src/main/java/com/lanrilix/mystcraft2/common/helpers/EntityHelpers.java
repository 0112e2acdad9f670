/*
 * Returns the registry key of the world that the given entity currently belongs to.
 */
package com.lanrilix.mystcraft2.common.helpers;

import javax.annotation.Nonnull;

import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public class EntityHelpers {

	public static RegistryKey<World> getDimension(@Nonnull Entity entity) {
		return entity.field_70170_p.func_234923_W_();
	}

}

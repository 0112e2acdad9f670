// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util;

import java.util.function.Predicate;
import net.minecraft.entity.Entity;

public final class EntityPredicates {
	public static final Predicate<Entity> field_94557_a = Entity::func_70089_S;
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.loot.conditions;

import java.util.function.Predicate;
import net.minecraft.loot.LootContext;

public interface ILootCondition extends Predicate<LootContext> {
}

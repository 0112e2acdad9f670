// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.loot.functions;

import java.util.function.BiFunction;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootFunctionType;

public interface ILootFunction extends BiFunction<ItemStack, LootContext, ItemStack> {
	LootFunctionType func_230425_b_();

	interface IBuilder {
		ILootFunction func_216052_b();
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;
import java.util.function.ToIntBiFunction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class ItemColors {
	private final Map<Item, ToIntBiFunction<ItemStack, Integer>> colors = new HashMap<>();

	public void func_199877_a(ToIntBiFunction<ItemStack, Integer> color, IItemProvider... items) {
		for (IItemProvider item : items) colors.put(item.func_199767_j(), color);
	}

	public int func_186728_a(ItemStack stack, int tintIndex) {
		ToIntBiFunction<ItemStack, Integer> color = colors.get(stack.func_77973_b());
		return color == null ? -1 : color.applyAsInt(stack, tintIndex);
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util;

import java.util.List;

public class WeightedRandom {
	public static int func_76272_a(List<? extends Item> items) {
		int total = 0;
		for (Item item : items) total += item.field_76292_a;
		return total;
	}

	public static <T extends Item> T func_180166_a(List<T> items, int weight) {
		for (T item : items) {
			weight -= item.field_76292_a;
			if (weight < 0) return item;
		}
		return null;
	}

	public static class Item {
		public final int field_76292_a;

		public Item(int weight) { this.field_76292_a = weight; }
	}
}

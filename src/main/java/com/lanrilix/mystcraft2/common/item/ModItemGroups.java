/*
 * Defines the mod's creative tab, labelled mystcraft2, whose icon func_78016_d builds from the
 * descriptive book item.
 */
package com.lanrilix.mystcraft2.common.item;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public final class ModItemGroups {

	public static final ItemGroup MYSTCRAFT_ITEMS = new ItemGroup("mystcraft2") {
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(ModItems.DESCRIPTIVE_BOOK.get());
		}
	};

}

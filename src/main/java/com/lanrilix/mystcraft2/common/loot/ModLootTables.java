/*
 * Generates the mod's chest loot table data under the mystcraft2 namespace. getTables hands the
 * provider one Chests consumer, paired with a chest-style parameter set. That consumer registers
 * four tables: two that always give a book, and two where an empty entry usually wins.
 */
package com.lanrilix.mystcraft2.common.loot;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;
import com.lanrilix.mystcraft2.common.item.ModItems;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.IDataProvider;
import net.minecraft.data.LootTableProvider;
import net.minecraft.data.loot.ChestLootTables;
import net.minecraft.loot.ConstantRange;
import net.minecraft.loot.EmptyLootEntry;
import net.minecraft.loot.ItemLootEntry;
import net.minecraft.loot.LootParameterSet;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootPool;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.ValidationTracker;
import net.minecraft.util.ResourceLocation;

public class ModLootTables extends LootTableProvider implements IDataProvider {

	public ModLootTables(DataGenerator dataGeneratorIn) {
		super(dataGeneratorIn);
	}

	public static final ResourceLocation BOOK_DISPLAY = new ResourceLocation("mystcraft2", "chests/bookdisplay");
	public static final ResourceLocation LINKING_BOOK = new ResourceLocation("mystcraft2", "chests/linking_book_guaranteed");
	public static final ResourceLocation DESCRIPTIVE_BOOK = new ResourceLocation("mystcraft2", "chests/descriptive_book_guaranteed");
	public static final ResourceLocation LINKING_BOOK_CHANCE = new ResourceLocation("mystcraft2", "chests/linking_book");
	
	/**
	 * A single pair is returned, so every table here is built by the Chests consumer and checked
	 * against the same parameter set.
	 */
	@Override
	protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet>> getTables() {
		return ImmutableList.of(Pair.of(Chests::new, LootParameterSets.field_216261_b));
	}

	/**
	 * The body is empty, so the base provider's checks of the generated tables do not run from
	 * here.
	 */
	@Override
	protected void validate(Map<ResourceLocation, LootTable> map, ValidationTracker validationtracker) {
	}
	
	private static class Chests extends ChestLootTables {

		@Override
		public void accept(BiConsumer<ResourceLocation, LootTable.Builder> p_accept_1_) {

            // One roll with weights 1 (descriptive book), 1 (link book, default weight) and 5
            // (empty), 7 in total. Each book has a 1/7 chance and nothing drops 5/7 of the time.
            p_accept_1_.accept(BOOK_DISPLAY, LootTable.func_216119_b().func_216040_a(LootPool.func_216096_a()
                    .func_216046_a(ConstantRange.func_215835_a(1))
                    .func_216045_a(ItemLootEntry.func_216168_a(ModItems.DESCRIPTIVE_BOOK.get()).func_216086_a(1))
                    .func_216045_a(ItemLootEntry.func_216168_a(ModItems.LINK_BOOK.get()))
                    .func_216045_a(EmptyLootEntry.func_216167_a().func_216086_a(5))));

            // One roll with weights 1 and 5, so a link book drops 1 time in 6.
            p_accept_1_.accept(LINKING_BOOK_CHANCE, LootTable.func_216119_b().func_216040_a(LootPool.func_216096_a()
                    .func_216046_a(ConstantRange.func_215835_a(1))
                    .func_216045_a(ItemLootEntry.func_216168_a(ModItems.LINK_BOOK.get()))
                    .func_216045_a(EmptyLootEntry.func_216167_a().func_216086_a(5))));
			
            // A single entry with one roll, so this table always yields exactly one link book.
            p_accept_1_.accept(LINKING_BOOK, LootTable.func_216119_b().func_216040_a(LootPool.func_216096_a()
                    .func_216046_a(ConstantRange.func_215835_a(1))
                    .func_216045_a(ItemLootEntry.func_216168_a(ModItems.LINK_BOOK.get()))));

            // The same fixed pattern gives exactly one descriptive book every time.
            p_accept_1_.accept(DESCRIPTIVE_BOOK, LootTable.func_216119_b().func_216040_a(LootPool.func_216096_a()
                    .func_216046_a(ConstantRange.func_215835_a(1))
                    .func_216045_a(ItemLootEntry.func_216168_a(ModItems.DESCRIPTIVE_BOOK.get()).func_216086_a(1))));
		}
		
	}

}

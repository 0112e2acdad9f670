/*
 * Declares the mod's blocks through a deferred register under the mystcraft2 namespace, then makes
 * a block item in the mod's creative tab for each one. Blocks are built lazily by their suppliers
 * once Forge fires block registration, and the item handler reads them back through the same
 * register.
 */
package com.lanrilix.mystcraft2.common.block;

import com.lanrilix.mystcraft2.common.item.ModItemGroups;
import com.lanrilix.mystcraft2.common.library.LibBlockNames;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlocks {

	/**
	 * Entries go into the game registry only after this register is attached to the mod event bus,
	 * so RegistryObject.get() fails before then.
	 */
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "mystcraft2");

	/**
	 * Each supplier builds a fresh block on registration; the display blocks share one material.
	 */
	public static final RegistryObject<Block> BOOK_DISPLAY = BLOCKS.register(LibBlockNames.BOOK_DISPLAY, () -> new BookDisplayBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)));
	public static final RegistryObject<Block> BOOKMOUNT_DISPLAY = BLOCKS.register(LibBlockNames.BOOKMOUNT_DISPLAY, () -> new BookMountDisplayBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)));
	public static final RegistryObject<Block> BOOK_ARMDISPLAY = BLOCKS.register(LibBlockNames.BOOK_ARMDISPLAY, () -> new BookArmDisplayBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)));

	/**
	 * Gives every block of this mod its block item, under the block's own name.
	 */
	@SubscribeEvent
	public static void registerBlockItems(final RegistryEvent.Register<Item> event) {
		// block.get() works here because Forge fills the block registry before it fires the item
		// registry event.
		for (RegistryObject<Block> block : BLOCKS.getEntries()) {
			Item item = new BlockItem(block.get(), new Item.Properties().func_200916_a(ModItemGroups.MYSTCRAFT_ITEMS));
			// The item's id equals the block's, so each block ends up with exactly one item of the
			// same name.
			event.getRegistry().register(item.setRegistryName(block.getId()));
		}
	}

}

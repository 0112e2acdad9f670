/*
 * Registers the three holder block entity types under the mystcraft2 namespace, each bound to
 * exactly one block and built lazily by a supplier. The register must be attached before any
 * holder is constructed, since each holder constructor calls its RegistryObject's get().
 */
package com.lanrilix.mystcraft2.common.tileentities;

import com.google.common.collect.Sets;
import com.lanrilix.mystcraft2.common.block.ModBlocks;
import com.lanrilix.mystcraft2.common.library.LibTileEntityNames;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModTileEntityTypes {
	public static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "mystcraft2");

	/**
	 * Each supplier calls its block's get(), so the blocks must be registered before these types
	 * are built; the third argument is passed as null.
	 */
	public static final RegistryObject<TileEntityType<BookDisplayTileEntity>> BOOK_DISPLAY = TILE_ENTITIES.register(LibTileEntityNames.BOOK_DISPLAY, () -> new TileEntityType<>(BookDisplayTileEntity::new, Sets.<Block>newHashSet(ModBlocks.BOOK_DISPLAY.get()), null));
	public static final RegistryObject<TileEntityType<BookMountDisplayTileEntity>> BOOKMOUNT_DISPLAY = TILE_ENTITIES.register(LibTileEntityNames.BOOKMOUNT_DISPLAY, () -> new TileEntityType<>(BookMountDisplayTileEntity::new, Sets.<Block>newHashSet(ModBlocks.BOOKMOUNT_DISPLAY.get()), null));
	public static final RegistryObject<TileEntityType<BookArmDisplayTileEntity>> BOOK_ARMDISPLAY = TILE_ENTITIES.register(LibTileEntityNames.BOOK_ARMDISPLAY, () -> new TileEntityType<>(BookArmDisplayTileEntity::new, Sets.<Block>newHashSet(ModBlocks.BOOK_ARMDISPLAY.get()), null));

}

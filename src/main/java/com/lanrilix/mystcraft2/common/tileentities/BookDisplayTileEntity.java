/*
 * Holds a linking item for the block registered as BOOK_DISPLAY; all behavior is inherited.
 */
package com.lanrilix.mystcraft2.common.tileentities;

public class BookDisplayTileEntity extends LinkingItemHolderTileEntity {

	public BookDisplayTileEntity() {
		super(ModTileEntityTypes.BOOK_DISPLAY.get());
	}
}

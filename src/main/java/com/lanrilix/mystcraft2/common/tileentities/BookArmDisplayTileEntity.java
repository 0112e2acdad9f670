/*
 * Holds a linking item for the block registered as BOOK_ARMDISPLAY; all behavior is inherited.
 */
package com.lanrilix.mystcraft2.common.tileentities;

public class BookArmDisplayTileEntity extends LinkingItemHolderTileEntity {

	public BookArmDisplayTileEntity() {
		super(ModTileEntityTypes.BOOK_ARMDISPLAY.get());
	}
}

/*
 * Holds a linking item for the block registered as BOOKMOUNT_DISPLAY; all behavior is inherited.
 */
package com.lanrilix.mystcraft2.common.tileentities;

public class BookMountDisplayTileEntity extends LinkingItemHolderTileEntity {

	public BookMountDisplayTileEntity() {
		super(ModTileEntityTypes.BOOKMOUNT_DISPLAY.get());
	}
}

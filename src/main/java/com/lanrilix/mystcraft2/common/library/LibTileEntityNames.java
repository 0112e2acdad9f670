/*
 * The same three string values as LibBlockNames, kept here as separate constants for tile
 * entities.
 */
package com.lanrilix.mystcraft2.common.library;

public final class LibTileEntityNames {
	public static final String BOOK_DISPLAY = "book_display";
	public static final String BOOKMOUNT_DISPLAY = "bookmount_display";
	public static final String BOOK_ARMDISPLAY = "book_armdisplay";
}

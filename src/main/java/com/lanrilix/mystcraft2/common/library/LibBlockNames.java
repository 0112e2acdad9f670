/*
 * Three string constants naming blocks, each value the lowercase form of its field name;
 * LibTileEntityNames repeats the same values.
 */
package com.lanrilix.mystcraft2.common.library;

public final class LibBlockNames {
	public static final String BOOK_DISPLAY = "book_display";
	public static final String BOOKMOUNT_DISPLAY = "bookmount_display";
	public static final String BOOK_ARMDISPLAY = "book_armdisplay";
}

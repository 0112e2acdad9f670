/*
 * Three string constants for entity names, each value the lowercase form of its field name.
 */
package com.lanrilix.mystcraft2.common.library;

public final class LibEntityNames {
	public static final String BOOK = "book";
	public static final String TREASURE_DISPLAY = "treasure_display";
	public static final String LINK_ANCHOR = "link_anchor";
}

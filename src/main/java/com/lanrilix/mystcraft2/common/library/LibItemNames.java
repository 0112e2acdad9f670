/*
 * Three string constants naming items, each value the lowercase form of its field name.
 */
package com.lanrilix.mystcraft2.common.library;

public final class LibItemNames {
	public static final String UNLINKED_BOOK = "unlinked_book";
	public static final String LINK_BOOK = "link_book";
	public static final String DESCRIPTIVE_BOOK = "descriptive_book";
}

/*
 * One shared string constant, in a class with no other members.
 */
package com.lanrilix.mystcraft2.common.library;

public final class LibContainerNames {
	public static final String LINKING_BOOK = "linking_book";
}

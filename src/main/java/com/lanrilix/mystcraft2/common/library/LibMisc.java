/*
 * A single shared constant holding the identifier string "mystcraft2".
 */
package com.lanrilix.mystcraft2.common.library;

public class LibMisc {
	public static final String MOD_ID = "mystcraft2";
}

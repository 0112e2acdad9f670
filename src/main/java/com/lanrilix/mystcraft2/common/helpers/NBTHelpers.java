/*
 * Copies string collections to and from NBT string lists, each time returning the collection
 * passed in so calls can be chained.
 */
package com.lanrilix.mystcraft2.common.helpers;

import java.util.Collection;

import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;

public class NBTHelpers {

	public static ListNBT writeStringCollection(ListNBT listNBT, Collection<String> collection) {
		for (String string : collection) {
			// Null elements are skipped, so the list can be shorter than the collection.
			if (string == null) continue;
			listNBT.add(StringNBT.func_229705_a_(string));
		}
		return listNBT;
	}

	/**
	 * Appends to the given collection without clearing it; passing a Set collapses duplicate
	 * strings.
	 */
	public static <T extends Collection<String>> T readStringCollection(ListNBT listNBT, T collection) {
		for (int i = 0; i < listNBT.size(); i++) {
			collection.add(listNBT.func_150307_f(i));
		}
		return collection;
	}

}

/*
 * String property chosen from weighted entries and stored as a string tag.
 */
package com.lanrilix.mystcraft2.common.world.properties;

import java.util.Optional;

import net.minecraft.nbt.INBT;
import net.minecraft.nbt.StringNBT;

public class StringPropertyProvider extends EntryPropertyProvider<String> {

	@Override
	public Optional<String> tryLoad(INBT inbt, String identifier) {
		// A null tag returns null, which the caller treats as not loaded.
		if (inbt == null) return null;
		return Optional.of(inbt.func_150285_a_());
	}

	@Override
	public INBT writeNBT(String value) {
		return StringNBT.func_229705_a_(value);
	}

}

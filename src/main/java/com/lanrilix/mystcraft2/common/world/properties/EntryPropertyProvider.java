/*
 * Base for providers that generate a value by drawing one entry from a weighted list filled
 * through addItem. Subclasses supply the tag loading and writing.
 */
package com.lanrilix.mystcraft2.common.world.properties;

import com.lanrilix.mystcraft2.common.helpers.WeightedList;

import java.util.Optional;
import java.util.Random;

public abstract class EntryPropertyProvider<T> implements PropertyProvider<T> {
	private WeightedList<T> list = new WeightedList<T>();

	@Override
	public Optional<T> tryGenerate(MystcraftDimensionPropertyProvider mystcraftDimensionPropertyProvider, Random random) {
		return Optional.of(this.list.getOne(random));
	}
	
	public EntryPropertyProvider<T> addItem(T data, float weight) {
		this.list.add(data, weight);
		return this;
	}
	
}

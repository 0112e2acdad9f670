/*
 * Holds items with weights and orders them by a weighted random draw. shuffle assigns every entry
 * a random key that depends on its weight and sorts by it, so heavier entries tend to come first.
 * getOne shuffles a copy and returns its first item.
 */
package com.lanrilix.mystcraft2.common.helpers;

import com.google.common.collect.Lists;

import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

public class WeightedList<U> {

	protected final List<Entry<U>> entries;

	/**
	 * Unseeded; only the no-argument shuffle uses it.
	 */
	private final Random random = new Random();

	public WeightedList() {
		this(Lists.newArrayList());
	}

	/**
	 * Copies the list, so sorting the new instance leaves the source's order alone. The Entry
	 * objects themselves are shared.
	 */
	private WeightedList(List<Entry<U>> entries) {
		this.entries = Lists.newArrayList(entries);
	}

	public WeightedList<U> add(U data, float weight) {
		this.entries.add(new Entry<U>(data, weight));
		return this;
	}

	public WeightedList<U> shuffle() {
		return shuffle(this.random);
	}

	/**
	 * Every entry gets a fresh key before the sort, so earlier shuffles do not affect the result.
	 */
	public WeightedList<U> shuffle(Random rand) {
		this.entries.forEach((e) -> e.setRandom(rand.nextFloat()));
		// Ascending order, and the keys are negative, so the entry with the largest u^(1/weight)
		// comes first.
		this.entries.sort(Comparator.<Entry<U>>comparingDouble(Entry::getRandWeight));
		return this;
	}

	public boolean isEmpty() {
		return this.entries.isEmpty();
	}

	public Stream<U> stream() {
		return this.entries.stream().map(Entry::getData);
	}

	public U getOne(Random rand) {
		// Throws on an empty list. A copy is shuffled, so the same Random always gives the same pick.
		return new WeightedList<U>(this.entries).shuffle(rand).stream().findFirst().orElseThrow(RuntimeException::new);
	}

	@Override
	public String toString() {
		return "WeightedList[" + this.entries + "]";
	}

	public static class Entry<T> {

		private final T data;
		private final float weight;
		/**
		 * Set only by setRandom; before any shuffle it is 0.
		 */
		private double randWeight;

		private Entry(T data, float weight) {
			this.weight = weight;
			this.data = data;
		}

		private double getRandWeight() {
			return this.randWeight;
		}

		private void setRandom(float randomValue) {
			// With weight 2 and u = 0.25 the key is -0.5; with weight 1 and u = 0.6 it is -0.6, so
			// here the weight-1 entry sorts first. Weight 0 gives an exponent of infinity, so the
			// key is -0.0 for any u below 1 and the entry sorts last.
			this.randWeight = -Math.pow(randomValue, 1.0F / this.weight);
		}

		public T getData() {
			return this.data;
		}

		@Override
		public String toString() {
			return "" + this.weight + ":" + this.data;
		}

	}

}

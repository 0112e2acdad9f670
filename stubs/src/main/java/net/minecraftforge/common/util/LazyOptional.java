// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(() -> null);
	private Supplier<? extends T> supplier;
	private T value;

	private LazyOptional(Supplier<? extends T> supplier) { this.supplier = supplier; }
	public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

	/**
	 * A null result from the supplier simply yields other here, whereas Forge's LazyOptional
	 * throws IllegalStateException.
	 */
	public T orElse(T other) {
		if (supplier != null) {
			value = supplier.get();
			supplier = null;
		}
		return value != null ? value : other;
	}
}

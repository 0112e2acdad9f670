// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.function.Function;

/** Stand-in codec over Gson trees; decode throws IllegalArgumentException on bad input. */
public interface Codec<A> {
	JsonElement encode(A value);

	/**
	 * DFU reports a failed decode in a DataResult rather than throwing.
	 */
	A decode(JsonElement json);

	static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
		return new Codec<A>() {
			public JsonElement encode(A value) { return encoder.apply(value); }
			public A decode(JsonElement json) { return decoder.apply(json); }
		};
	}

	Codec<Boolean> BOOL = of(JsonPrimitive::new, j -> {
		if (!j.getAsJsonPrimitive().isBoolean()) throw new IllegalArgumentException("Not a boolean: " + j);
		return j.getAsBoolean();
	});
	Codec<Integer> INT = of(JsonPrimitive::new, j -> number(j).intValue());
	Codec<Float> FLOAT = of(JsonPrimitive::new, j -> number(j).floatValue());
	Codec<Double> DOUBLE = of(JsonPrimitive::new, j -> number(j).doubleValue());

	static Number number(JsonElement j) {
		if (!j.getAsJsonPrimitive().isNumber()) throw new IllegalArgumentException("Not a number: " + j);
		return j.getAsNumber();
	}

	static Codec<Integer> intRange(int min, int max) {
		return of(JsonPrimitive::new, j -> {
			int n = number(j).intValue();
			// Fractional values are rejected here; DFU's intRange truncates them to an int first.
			if (n < min || n > max || n != number(j).doubleValue()) throw new IllegalArgumentException("Value " + j + " outside of range [" + min + ":" + max + "]");
			return n;
		});
	}

	default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }
}

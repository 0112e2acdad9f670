// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public class MapCodec<A> {
	private final String name;
	private final Codec<A> codec;

	MapCodec(String name, Codec<A> codec) { this.name = name; this.codec = codec; }
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
	public void write(JsonObject target, A value) { target.add(name, codec.encode(value)); }

	/**
	 * A missing key throws here, where DFU returns an error DataResult.
	 */
	public A read(JsonObject source) {
		JsonElement e = source.get(name);
		if (e == null) throw new IllegalArgumentException("No key " + name + " in " + source);
		return codec.decode(e);
	}
}

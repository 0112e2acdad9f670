// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.function.BiFunction;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> field;
	private final Function<O, F> getter;

	public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) { this.field = field; this.getter = getter; }

	public static <O> Codec<O> create(Function<Instance<O>, ? extends Codec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	public static final class P<O, FN> {
		private final BiFunction<FN, Object[], O> call;
		private final RecordCodecBuilder<O, Object>[] fields;

		P(BiFunction<FN, Object[], O> call, RecordCodecBuilder<O, ?>... fields) {
			this.call = call;
			this.fields = (RecordCodecBuilder<O, Object>[]) fields;
		}

		public Codec<O> apply(Instance<O> instance, FN make) {
			return Codec.of(o -> {
				JsonObject json = new JsonObject();
				for (RecordCodecBuilder<O, Object> f : fields) f.field.write(json, f.getter.apply(o));
				return json;
			}, j -> {
				Object[] values = new Object[fields.length];
				// The first missing or bad field throws and ends decoding; DFU reports field
				// failures in a DataResult.
				for (int i = 0; i < values.length; i++) values[i] = fields[i].field.read(j.getAsJsonObject());
				return call.apply(make, values);
			});
		}
	}

	/**
	 * Only groups of two, three, four and eight fields exist here; DFU offers every count from one
	 * to sixteen.
	 */
	public static final class Instance<O> {
		public <A, B> P<O, BiFunction<A, B, O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
			return new P<>((fn, v) -> fn.apply((A) v[0], (B) v[1]), a, b);
		}

		public <A, B, C> P<O, Function3<A, B, C, O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
			return new P<>((fn, v) -> fn.apply((A) v[0], (B) v[1], (C) v[2]), a, b, c);
		}

		public <A, B, C, D> P<O, Function4<A, B, C, D, O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
			return new P<>((fn, v) -> fn.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3]), a, b, c, d);
		}

		public <A, B, C, D, E, F, G, H> P<O, Function8<A, B, C, D, E, F, G, H, O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, F> f, RecordCodecBuilder<O, G> g, RecordCodecBuilder<O, H> h) {
			return new P<>((fn, v) -> fn.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4], (F) v[5], (G) v[6], (H) v[7]), a, b, c, d, e, f, g, h);
		}
	}

	public interface Function3<A, B, C, R> {
		R apply(A a, B b, C c);
	}

	public interface Function4<A, B, C, D, R> {
		R apply(A a, B b, C c, D d);
	}

	public interface Function8<A, B, C, D, E, F, G, H, R> {
		R apply(A a, B b, C c, D d, E e, F f, G g, H h);
	}
}

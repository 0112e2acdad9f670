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

	public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
		this.field = field;
		this.getter = getter;
	}

	public static <O> Codec<O> create(Function<Instance<O>, ? extends Codec<O>> builder) { return builder.apply(new Instance<>()); }

	public static class Products<O> {
		private final RecordCodecBuilder<O, Object>[] fields;

		Products(RecordCodecBuilder<O, ?>... fields) { this.fields = (RecordCodecBuilder<O, Object>[]) fields; }

		Codec<O> build(Function<Object[], O> make) {
			return Codec.of(o -> {
				JsonObject json = new JsonObject();
				for (RecordCodecBuilder<O, Object> f : fields) f.field.write(json, f.getter.apply(o));
				return json;
			}, j -> {
				Object[] values = new Object[fields.length];
				for (int i = 0; i < values.length; i++) values[i] = fields[i].field.read(j.getAsJsonObject());
				return make.apply(values);
			});
		}
	}

	public static final class Instance<O> {
		public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(a, b); }

		public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
			return new P3<>(a, b, c);
		}

		public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
			return new P4<>(a, b, c, d);
		}

		public <A, B, C, D, E, F, G, H> P8<O, A, B, C, D, E, F, G, H> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, F> f, RecordCodecBuilder<O, G> g, RecordCodecBuilder<O, H> h) {
			return new P8<>(a, b, c, d, e, f, g, h);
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

	public static final class P2<O, A, B> extends Products<O> {
		P2(RecordCodecBuilder<O, ?>... fields) { super(fields); }
		public Codec<O> apply(Instance<O> instance, BiFunction<A, B, O> f) { return build(v -> f.apply((A) v[0], (B) v[1])); }
	}

	public static final class P3<O, A, B, C> extends Products<O> {
		P3(RecordCodecBuilder<O, ?>... fields) { super(fields); }

		public Codec<O> apply(Instance<O> instance, Function3<A, B, C, O> f) {
			return build(v -> f.apply((A) v[0], (B) v[1], (C) v[2]));
		}
	}

	public static final class P4<O, A, B, C, D> extends Products<O> {
		P4(RecordCodecBuilder<O, ?>... fields) { super(fields); }

		public Codec<O> apply(Instance<O> instance, Function4<A, B, C, D, O> f) {
			return build(v -> f.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3]));
		}
	}

	public static final class P8<O, A, B, C, D, E, F, G, H> extends Products<O> {
		P8(RecordCodecBuilder<O, ?>... fields) { super(fields); }

		public Codec<O> apply(Instance<O> instance, Function8<A, B, C, D, E, F, G, H, O> f) {
			return build(v -> f.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4], (F) v[5], (G) v[6], (H) v[7]));
		}
	}
}

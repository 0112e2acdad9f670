// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.world.server.ServerWorld;

public class LootContext {
	private final ServerWorld world;
	private final Random random;
	private final Map<LootParameter<?>, Object> parameters;

	private LootContext(ServerWorld world, Random random, Map<LootParameter<?>, Object> parameters) {
		this.world = world;
		this.random = random;
		this.parameters = parameters;
	}

	public boolean func_216033_a(LootParameter<?> parameter) {
		return parameters.containsKey(parameter);
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T func_216031_c(LootParameter<T> parameter) {
		return (T) parameters.get(parameter);
	}

	public Random func_216032_b() {
		return random;
	}

	public ServerWorld func_202879_g() {
		return world;
	}

	public static class Builder {
		private final ServerWorld world;
		private final Map<LootParameter<?>, Object> parameters = new HashMap<>();
		private long seed;

		public Builder(ServerWorld world) {
			this.world = world;
		}

		public <T> Builder func_216015_a(LootParameter<T> parameter, T value) {
			parameters.put(parameter, value);
			return this;
		}

		public <T> Builder func_216021_b(LootParameter<T> parameter, @Nullable T value) {
			if (value == null) parameters.remove(parameter);
			else parameters.put(parameter, value);
			return this;
		}

		/** Seed 0 gives an unseeded random. */
		public Builder func_216016_a(long seed) {
			this.seed = seed;
			return this;
		}

		/**
		 * The luck is dropped, unlike the game, which keeps it on the context for luck-scaled
		 * entry weights, bonus rolls and functions.
		 */
		public Builder func_186469_a(float luck) {
				return this;
		}

		public LootContext func_216022_a(LootParameterSet set) {
			for (LootParameter<?> parameter : set.getRequired())
				if (!parameters.containsKey(parameter)) throw new IllegalArgumentException("Missing required parameter " + parameter);
			for (LootParameter<?> parameter : parameters.keySet())
				if (!set.isAllowed(parameter)) throw new IllegalArgumentException("Parameter not allowed in this set: " + parameter);
			return new LootContext(world, seed != 0L ? new Random(seed) : new Random(), new HashMap<>(parameters));
		}
	}
}

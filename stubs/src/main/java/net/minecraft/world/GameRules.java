// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;

/** Boolean rules by key, each with its default until set. */
public class GameRules {
	private static final Map<String, RuleKey> KEYS = new HashMap<>();
	public static final RuleKey field_223604_g = new RuleKey("doEntityDrops", true);
	private final Map<RuleKey, Boolean> values = new HashMap<>();

	public boolean func_223586_b(RuleKey key) {
		return values.getOrDefault(key, key.defaultValue);
	}

	public void setBoolean(RuleKey key, boolean value) {
		values.put(key, value);
	}

	public CompoundNBT write() {
		CompoundNBT nbt = new CompoundNBT();
		values.forEach((key, value) -> nbt.func_74757_a(key.name, value));
		return nbt;
	}

	public void read(CompoundNBT nbt) {
		KEYS.forEach((name, key) -> {
			if (nbt.func_74764_b(name)) {
				values.put(key, nbt.func_74767_n(name));
			}
		});
	}

	public static final class RuleKey {
		private final String name;
		private final boolean defaultValue;

		private RuleKey(String name, boolean defaultValue) {
			this.name = name;
			this.defaultValue = defaultValue;
			KEYS.put(name, this);
		}

		@Override
		public String toString() {
			return name;
		}
	}
}

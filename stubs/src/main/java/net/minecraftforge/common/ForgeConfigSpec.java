// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import java.util.*;
import java.util.function.Function;
import java.util.function.Supplier;
import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

	public boolean load(CommentedConfig data) {
		boolean changed = false;
		for (ConfigValue<?> v : values) changed |= v.load(data);
		return changed;
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder comment(String... lines) {
			comment = String.join("\n", lines);
			return this;
		}

		public Builder push(String name) {
			path.add(name);
			return this;
		}

		private <V extends ConfigValue<?>> V add(String name, V value) {
			List<String> at = new ArrayList<>(path);
			at.add(name);
			((ConfigValue<?>) value).path = at;
			((ConfigValue<?>) value).comment = comment;
			comment = null;
			values.add(value);
			return value;
		}

		public <V extends Enum<V>> EnumValue<V> defineEnum(String name, V defaultValue) {
			return add(name, new EnumValue<>(defaultValue));
		}

		public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
			T result = consumer.apply(this);
			return Pair.of(result, build());
		}

		public ForgeConfigSpec build() { return new ForgeConfigSpec(new ArrayList<>(values)); }
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final T defaultValue;
		private final Function<Object, T> parser;
		private List<String> path;
		private String comment;
		private T value;

		ConfigValue(T defaultValue, Function<Object, T> parser) { this.defaultValue = defaultValue; this.parser = parser; }

		boolean load(CommentedConfig data) {
			value = parser.apply(data.get(path));
			if (value != null) return false;
			value = defaultValue;
			data.set(path, value instanceof Enum ? ((Enum<?>) value).name() : value);
			if (comment != null) data.setComment(path, comment);
			return true;
		}

		public T get() {
			if (value == null) throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
			return value;
		}
	}

	public static class EnumValue<V extends Enum<V>> extends ConfigValue<V> {
		EnumValue(V defaultValue) {
			// Only an exact, case-sensitive constant name parses here. Forge's default enum lookup
			// ignores case, so a differently cased value that Forge would accept is reset to the
			// default by load.
			super(defaultValue, o -> Arrays.stream(defaultValue.getDeclaringClass().getEnumConstants()).filter(c -> c.name().equals(o)).findFirst().orElse(null));
		}
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import net.minecraft.entity.Entity;

/** An entity's synced values by parameter id; a change tells the entity through func_184206_a. */
public class EntityDataManager {
	private static final Map<Class<?>, Integer> LAST_ID = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> values = new HashMap<>();

	public EntityDataManager(Entity entity) {
		this.entity = entity;
	}

	/** The next id after those of the class and its superclasses (the class is initialised first so its own parameters count). */
	public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) {
		try {
			Class.forName(clazz.getName(), true, clazz.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		int id = 0;
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			if (LAST_ID.containsKey(c)) {
				id = LAST_ID.get(c) + 1;
				break;
			}
		}
		LAST_ID.put(clazz, id);
		return new DataParameter<>(id, serializer);
	}

	public <T> void func_187214_a(DataParameter<T> key, T value) {
		if (values.containsKey(key.func_187155_a())) throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
		values.put(key.func_187155_a(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key) {
		if (!values.containsKey(key.func_187155_a())) throw new IllegalArgumentException("Unknown data parameter " + key);
		return (T) values.get(key.func_187155_a());
	}

	public <T> void func_187227_b(DataParameter<T> key, T value) {
		if (!Objects.equals(func_187225_a(key), value)) {
			values.put(key.func_187155_a(), value);
			entity.func_184206_a(key);
		}
	}
}

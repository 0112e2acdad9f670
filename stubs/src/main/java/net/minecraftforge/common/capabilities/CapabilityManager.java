// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.Callable;
import net.minecraftforge.fml.ModLoader;

public enum CapabilityManager {
	INSTANCE;

	/** Makes the capability and stores it in every static @CapabilityInject field of the mod's classes that asks for the type. */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> cap = new Capability<>(type.getName(), storage, factory);
		for (Class<?> cls : ModLoader.modClasses()) {
			for (Field field : cls.getDeclaredFields()) {
				CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
				if (inject == null || inject.value() != type || !Modifier.isStatic(field.getModifiers())) continue;
				try {
					Class.forName(cls.getName(), true, cls.getClassLoader());
					putStatic(field, cap);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot inject " + type.getName() + " into " + field, e);
				}
			}
		}
	}

	/** Static final fields are written through sun.misc.Unsafe, reached by reflection. */
	private static void putStatic(Field field, Object value) throws ReflectiveOperationException {
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		Object offset = unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		unsafeClass.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
	}
}

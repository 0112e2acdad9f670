// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	/**
	 * Listeners run in registration order only, with no event priorities, unlike Forge's bus.
	 */
	private final List<Consumer<Event>> listeners = new CopyOnWriteArrayList<>();

	private void add(Class<?> type, Class<?> generic, Consumer<Event> handler) {
		listeners.add(e -> {
			if (type.isInstance(e) && (generic == null || e instanceof GenericEvent && ((GenericEvent<?>) e).getGenericType() == generic)) handler.accept(e);
		});
	}

	/** Finds the handlers by reflection only, so a registered class is not initialised before its first event. */
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
			Type param = m.getGenericParameterTypes()[0];
			Type generic = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
			if (generic instanceof ParameterizedType) generic = ((ParameterizedType) generic).getRawType();
			m.setAccessible(true);
			add(m.getParameterTypes()[0], generic instanceof Class ? (Class<?>) generic : null, e -> invoke(m, isClass ? null : target, e));
		}
	}

	private static void invoke(Method m, Object owner, Event e) {
		try {
			m.invoke(owner, e);
		} catch (InvocationTargetException ex) {
			if (ex.getCause() instanceof Error) throw (Error) ex.getCause();
			throw ex.getCause() instanceof RuntimeException ? (RuntimeException) ex.getCause() : new RuntimeException(ex.getCause());
		} catch (IllegalAccessException ex) {
			throw new IllegalStateException(ex);
		}
	}

	@SuppressWarnings("unchecked")
	private void add(Consumer<?> consumer, Class<?> generic) {
		Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
		if (type == TypeResolver.Unknown.class) throw new IllegalStateException("Cannot resolve the event type of " + consumer);
		add(type, generic, (Consumer<Event>) consumer);
	}

	public <T extends Event> void addListener(Consumer<T> consumer) { add(consumer, null); }

	public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericType, Consumer<T> consumer) {
		add(consumer, genericType);
	}

	/**
	 * Always returns false because events here cannot be cancelled, whereas Forge's post returns
	 * true for a cancelled event.
	 */
	public boolean post(Event event) {
		for (Consumer<Event> l : listeners) l.accept(event);
		return false;
	}
}

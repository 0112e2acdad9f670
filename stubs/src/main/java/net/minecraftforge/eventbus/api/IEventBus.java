// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	void register(Object target);

	<T extends Event> void addListener(Consumer<T> consumer);

	<T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericType, Consumer<T> consumer);

	boolean post(Event event);
}

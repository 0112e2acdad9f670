// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class InterModComms {
	private static final List<IMCMessage> MESSAGES = new ArrayList<>();

	public static final class IMCMessage {
		private final String modId;
		private final Supplier<?> thing;

		IMCMessage(String modId, Supplier<?> thing) { this.modId = modId; this.thing = thing; }

		@SuppressWarnings("unchecked")
		public <T> Supplier<T> getMessageSupplier() { return (Supplier<T>) thing; }
	}

	public static synchronized boolean sendTo(String modId, String method, Supplier<?> thing) {
		return MESSAGES.add(new IMCMessage(modId, thing));
	}

	public static synchronized Stream<IMCMessage> getMessages(String modId) {
		List<IMCMessage> mine = new ArrayList<>();
		MESSAGES.removeIf(m -> m.modId.equals(modId) && mine.add(m));
		return mine.stream();
	}
}

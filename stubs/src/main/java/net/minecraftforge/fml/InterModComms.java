// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class InterModComms {
	public static final class IMCMessage {
		private final Supplier<?> thing;

		IMCMessage(Supplier<?> thing) { this.thing = thing; }

		@SuppressWarnings("unchecked")
		public <T> Supplier<T> getMessageSupplier() { return (Supplier<T>) thing; }
	}

	/** No other mod is loaded, so no message is ever queued. */
	public static Stream<IMCMessage> getMessages(String modId) {
		return Stream.empty();
	}
}

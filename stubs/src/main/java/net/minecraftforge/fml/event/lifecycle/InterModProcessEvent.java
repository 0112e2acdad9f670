// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.fml.event.lifecycle;

import java.util.stream.Stream;
import net.minecraftforge.fml.InterModComms;

public class InterModProcessEvent extends ParallelDispatchEvent {
	private final String modId;

	public InterModProcessEvent(String modId) { this.modId = modId; }
	public Stream<InterModComms.IMCMessage> getIMCStream() { return InterModComms.getMessages(modId); }
}

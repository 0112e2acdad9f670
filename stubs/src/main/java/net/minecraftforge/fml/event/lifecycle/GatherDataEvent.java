// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
	private final DataGenerator generator;

	public GatherDataEvent(DataGenerator generator) { this.generator = generator; }
	public DataGenerator getGenerator() { return generator; }
}

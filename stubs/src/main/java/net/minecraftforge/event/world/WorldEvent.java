// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.event.world;

import net.minecraft.world.IWorld;
import net.minecraftforge.eventbus.api.Event;

public class WorldEvent extends Event {

	public WorldEvent(IWorld world) { }

	public static class Load extends WorldEvent {
		public Load(IWorld world) { super(world); }
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;

	public boolean isCanceled() { return canceled; }
	public void setCanceled(boolean canceled) { this.canceled = canceled; }
}

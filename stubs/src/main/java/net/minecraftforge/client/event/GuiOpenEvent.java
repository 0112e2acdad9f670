// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screen.Screen;
import net.minecraftforge.eventbus.api.Event;

public class GuiOpenEvent extends Event {
	private final Screen gui;

	public GuiOpenEvent(Screen gui) {
		this.gui = gui;
	}

	public Screen getGui() {
		return gui;
	}
}

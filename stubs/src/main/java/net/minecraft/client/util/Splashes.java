// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** The main menu's splash lines; the game's own list is not part of the stand-in, so it starts empty. */
public class Splashes {
	private static final Random RANDOM = new Random();
	private final List<String> field_215280_c = new ArrayList<>();

	public String func_215276_a() {
		return field_215280_c.isEmpty() ? null : field_215280_c.get(RANDOM.nextInt(field_215280_c.size()));
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.state.properties;

import java.util.Locale;
import net.minecraft.util.IStringSerializable;

public enum AttachFace implements IStringSerializable {
	FLOOR, WALL, CEILING;

	@Override
	public String func_176610_l() {
		return name().toLowerCase(Locale.ROOT);
	}
}

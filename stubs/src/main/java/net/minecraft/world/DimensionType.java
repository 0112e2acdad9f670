// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world;

/** The kind of a dimension; subclasses (an age's type) add their own settings. */
public class DimensionType {
	public static final DimensionType OVERWORLD_TYPE = new DimensionType();

	public DimensionType() {
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.entity.ai.attributes;

public class Attribute {
	private final String name;
	private final double defaultValue;

	public Attribute(String name, double defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}

	public String getName() {
		return name;
	}

	public double getDefaultValue() {
		return defaultValue;
	}
}

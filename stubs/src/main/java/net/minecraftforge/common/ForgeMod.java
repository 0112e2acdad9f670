// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.entity.ai.attributes.Attribute;

/** Forge's own entity attributes. */
public class ForgeMod {
	public static final Supplier<Attribute> SWIM_SPEED = attribute("forge:swim_speed", 1.0);
	public static final Supplier<Attribute> NAMETAG_DISTANCE = attribute("forge:nametag_distance", 64.0);
	public static final Supplier<Attribute> ENTITY_GRAVITY = attribute("forge:entity_gravity", 0.08);

	private static Supplier<Attribute> attribute(String name, double defaultValue) {
		Attribute attribute = new Attribute(name, defaultValue);
		return () -> attribute;
	}
}

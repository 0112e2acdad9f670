// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.entity.ai.attributes;

public class Attributes {
	public static final Attribute field_233818_a_ = new Attribute("minecraft:generic.max_health", 20);
	public static final Attribute field_233820_c_ = new Attribute("minecraft:generic.knockback_resistance", 0);
	public static final Attribute field_233821_d_ = new Attribute("minecraft:generic.movement_speed", 0.7);
	public static final Attribute field_233826_i_ = new Attribute("minecraft:generic.armor", 0);
	public static final Attribute field_233827_j_ = new Attribute("minecraft:generic.armor_toughness", 0);
}

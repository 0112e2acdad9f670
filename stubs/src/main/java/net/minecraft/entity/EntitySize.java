// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.entity;

public class EntitySize {
	public final float field_220315_a;
	public final float field_220316_b;

	public EntitySize(float width, float height) {
		field_220315_a = width;
		field_220316_b = height;
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld", null);
	private final Entity source;

	public DamageSource(String type, @Nullable Entity source) { this.source = source; }
	public static DamageSource func_76365_a(PlayerEntity player) { return new DamageSource("player", player); }

	public boolean func_94541_c() { return false; }

	@Nullable
	public Entity func_76346_g() { return source; }
}

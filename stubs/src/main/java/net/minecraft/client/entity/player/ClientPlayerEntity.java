// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;

/** The client's player: a mirror of a server player in the same JVM, whose game mode and view it shows. */
public class ClientPlayerEntity extends PlayerEntity {
	public final ServerPlayerEntity mirrored;

	public ClientPlayerEntity(ServerPlayerEntity mirrored) {
		super(mirrored.field_70170_p, mirrored.func_233580_cy_(), mirrored.field_70177_z, mirrored.func_146103_bH());
		this.mirrored = mirrored;
	}

	@Override
	public boolean func_184812_l_() {
		return mirrored.func_184812_l_();
	}

	@Override
	public boolean func_175149_v() {
		return mirrored.func_175149_v();
	}
}

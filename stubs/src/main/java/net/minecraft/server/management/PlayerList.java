// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.ServerPlayerEntity;

/** The players on the server and the operators among them. */
public class PlayerList {
	private final List<ServerPlayerEntity> players = new ArrayList<>();
	private final Set<UUID> ops = new HashSet<>();

	public void add(ServerPlayerEntity player) {
		players.add(player);
	}

	public List<ServerPlayerEntity> func_181057_v() {
		return players;
	}

	public ServerPlayerEntity func_152612_a(String name) {
		for (ServerPlayerEntity player : players) {
			if (player.func_146103_bH().getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public void func_152605_a(GameProfile profile) {
		ops.add(profile.getId());
	}

	public boolean func_152596_g(GameProfile profile) {
		return ops.contains(profile.getId());
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client.network.play;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public class ClientPlayNetHandler {
	private final Set<RegistryKey<World>> levels = new HashSet<>();

	public Set<RegistryKey<World>> func_239164_m_() {
		return levels;
	}
}

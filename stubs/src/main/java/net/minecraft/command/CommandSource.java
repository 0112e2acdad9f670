// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	private final ICommandSource source;
	private final Vector3d pos;
	private final ServerWorld world;
	private final int permissionLevel;
	private final MinecraftServer server;
	private final Entity entity;

	/**
	 * Rotation, name and display name are dropped here, while the game's source keeps them.
	 */
	public CommandSource(ICommandSource source, Vector3d pos, Vector2f rotation, ServerWorld world, int permissionLevel, String name, ITextComponent displayName, MinecraftServer server, @Nullable Entity entity) {
		this.source = source;
		this.pos = pos;
		this.world = world;
		this.permissionLevel = permissionLevel;
		this.server = server;
		this.entity = entity;
	}

	public boolean func_197034_c(int level) {
		return permissionLevel >= level;
	}

	public Vector3d func_197036_d() {
		return pos;
	}

	public ServerWorld func_197023_e() {
		return world;
	}

	@Nullable
	public Entity func_197022_f() {
		return entity;
	}

	public MinecraftServer func_197028_i() {
		return server;
	}

	public void func_197021_a(ITextComponent message) {
		// The game colours the error red; here it is sent unstyled.
		if (source.func_195040_b()) source.func_145747_a(message, Util.field_240973_b_);
	}
}

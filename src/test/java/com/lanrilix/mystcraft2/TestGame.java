package com.lanrilix.mystcraft2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Boots the mod through the host stand-in as the game does (once per test run), and opens an
 * integrated server with one operator player, as the start does.
 */
public final class TestGame {
	public static IntegratedServer server;
	public static ServerPlayerEntity player;
	public static File worldDir;

	/** Loads the mod and starts a server on a new world folder. */
	public static ServerPlayerEntity start() throws IOException {
		return start(Files.createTempDirectory("world").toFile());
	}

	/** Stops the running server, saving it, and starts again on the same world folder. */
	public static ServerPlayerEntity restart() {
		return start(worldDir);
	}

	/** Sets one value in the world's server config file, then restarts so the server reads it. */
	public static ServerPlayerEntity restartWithConfig(String key, String value) throws IOException {
		Path file = worldDir.toPath().resolve("serverconfig/mystcraft2-server.toml");
		String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
		Files.write(file, text.replaceAll("(?m)^(\\s*" + key + " = ).*$", "$1\"" + value + "\"").getBytes(StandardCharsets.UTF_8));
		return restart();
	}

	private static ServerPlayerEntity start(File dir) {
		ModLoader.loadMods(Dist.CLIENT);
		if (server != null) server.func_71260_j();
		worldDir = dir;
		server = new IntegratedServer(dir);
		if (!server.func_71197_b()) throw new IllegalStateException("server did not start");
		player = server.addPlayer("Player");
		Minecraft.func_71410_x().join(player);
		return player;
	}

	/** Runs the given number of server ticks. */
	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) server.tickServer();
	}
}

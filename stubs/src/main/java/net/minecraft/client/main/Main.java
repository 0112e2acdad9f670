// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The game: loads the mod, shows the main menu, opens the integrated server on the world folder
 * (first argument, default run/world) with one player, then reads lines: "/..." runs as the
 * player's command, "stop" or the end of input saves and ends.
 */
public class Main {
	private static final Logger LOGGER = LogManager.getLogger();

	public static void main(String[] args) throws IOException {
		ModLoader.loadMods(Dist.CLIENT);
		Minecraft minecraft = Minecraft.func_71410_x();
		minecraft.func_147108_a(new MainMenuScreen());
		IntegratedServer server = new IntegratedServer(new File(args.length > 0 ? args[0] : "run/world"));
		if (!server.func_71197_b()) {
			LOGGER.error("The integrated server did not start");
			System.exit(1);
		}
		ServerPlayerEntity player = server.addPlayer("Player");
		minecraft.join(player);
		minecraft.func_147108_a(null);
		LOGGER.info("Playing as {}: type /<command>, or stop", player.func_200200_C_().getString());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			line = line.trim();
			String before = where(player);
			if (line.startsWith("/")) server.func_195571_aL().func_197059_a(player.func_195051_bN(), line.substring(1));
			else if (!line.isEmpty()) LOGGER.info("Commands start with /; stop ends the game");
			for (int i = 0; i < 5; i++) server.tickServer();
			if (!where(player).equals(before)) LOGGER.info("{} is now at {}", player.func_200200_C_().getString(), where(player));
		}
		server.func_71260_j();
		System.exit(0);
	}

	private static String where(ServerPlayerEntity player) {
		return player.func_213303_ch() + " in " + player.field_70170_p.func_234923_W_().func_240901_a_();
	}
}

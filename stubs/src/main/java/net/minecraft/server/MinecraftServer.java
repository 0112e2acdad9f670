// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.server;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.mojang.datafixers.DataFixer;

import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.LootTableManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.IServerConfiguration;
import net.minecraft.world.storage.SaveFormat;
import net.minecraft.world.storage.ServerWorldInfo;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** Worlds by key, players, commands and loot tables of one world folder; the start is the subclass's. */
public abstract class MinecraftServer {
	protected static final Logger LOGGER = LogManager.getLogger();
	protected final File worldDir;
	private final SaveFormat.LevelSave field_71310_m;
	private final DataFixer dataFixer = new DataFixer() {
	};
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private List<ServerWorld> worldList = new ArrayList<>();
	private final PlayerList playerList = new PlayerList();
	private final LootTableManager lootTables = new LootTableManager();
	private final DynamicRegistries registries = DynamicRegistries.func_239770_b_();
	protected Commands commands;
	protected ServerWorldInfo worldInfo;

	protected MinecraftServer(File worldDir) {
		this.worldDir = worldDir;
		this.field_71310_m = new SaveFormat.LevelSave(worldDir);
	}

	/** Starts the server; true when it runs. */
	public abstract boolean func_71197_b();

	protected SaveFormat.LevelSave levelSave() {
		return field_71310_m;
	}

	public ServerWorld func_71218_a(RegistryKey<World> key) {
		return worlds.get(key);
	}

	public ServerWorld func_241755_D_() {
		return worlds.get(World.field_234918_g_);
	}

	public Map<RegistryKey<World>, ServerWorld> forgeGetWorldMap() {
		return worlds;
	}

	/** Takes in worlds added to the map since the last call. */
	public void markWorldsDirty() {
		worldList = new ArrayList<>(worlds.values());
	}

	public Iterable<ServerWorld> func_212370_w() {
		return worldList;
	}

	public DataFixer func_195563_aC() {
		return dataFixer;
	}

	public IServerConfiguration func_240793_aU_() {
		return worldInfo;
	}

	public DynamicRegistries func_244267_aX() {
		return registries;
	}

	public LootTableManager func_200249_aQ() {
		return lootTables;
	}

	public Commands func_195571_aL() {
		return commands;
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public int func_211833_a(GameProfile profile) {
		return playerList.func_152596_g(profile) ? 4 : 0;
	}

	/** Stand-in: a player joins as operator in the overworld at its spawn, in the save's game mode. */
	public ServerPlayerEntity addPlayer(String name) {
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
		ServerWorld overworld = func_241755_D_();
		ServerPlayerEntity player = new ServerPlayerEntity(this, overworld, profile);
		playerList.func_152605_a(profile);
		playerList.add(player);
		player.func_71033_a(worldInfo.func_76077_q());
		BlockPos spawn = overworld.func_241135_u_();
		player.func_200619_a(overworld, spawn.func_177958_n() + 0.5, spawn.func_177956_o(), spawn.func_177952_p() + 0.5, worldInfo.func_241860_d(), 0);
		overworld.func_217376_c(player);
		LOGGER.info("{} joined the game", name);
		return player;
	}

	/** Stand-in: one tick of every world (players are ticked with their world's entities). */
	public void tickServer() {
		for (ServerWorld world : worldList) {
			world.tick();
		}
	}

	/** Stops: writes every world's saved data and the level data. */
	public void func_71260_j() {
		LOGGER.info("Stopping server");
		for (ServerWorld world : worlds.values()) {
			world.func_217481_x().save();
		}
		if (worldInfo != null) {
			field_71310_m.saveLevelData(worldInfo.write());
		}
	}
}

/*
 * Creates, loads and tracks the server worlds for this mod's dimensions while the server is
 * running. loadSaveDimensions reads the list of dimension identifiers kept in the
 * "mystcraft2_data" saved data and loads each one. registerAndCreateNewDimension adds a new random
 * identifier to that list and builds the world at once. Both paths end in createWorld, which
 * derives the seed, dimension type, biome provider and chunk generator from the dimension's own
 * data, then puts the world into the server's world map. The static ownedDimensions set records
 * every key that these two methods handle, and isMystcraftDimension answers from it.
 */
package com.lanrilix.mystcraft2.common.helpers;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.lanrilix.mystcraft2.MystcraftMod;
import com.lanrilix.mystcraft2.common.world.MystcraftDimensionType;
import com.lanrilix.mystcraft2.common.world.biome.provider.BiomeProviderFactory;
import com.lanrilix.mystcraft2.common.world.gen.MystcraftChunkGenerator;
import com.lanrilix.mystcraft2.common.world.properties.MystcraftDimensionPropertyProvider;
import com.lanrilix.mystcraft2.common.world.storage.MystcraftDimensionData;
import com.lanrilix.mystcraft2.common.world.storage.MystcraftSaveData;
import com.lanrilix.mystcraft2.common.world.storage.MystcraftWorldInfo;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.OptionalLong;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import net.minecraft.block.Blocks;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.entity.player.SpawnLocationHelper;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.biome.provider.OverworldBiomeProvider;
import net.minecraft.world.border.IBorderListener;
import net.minecraft.world.border.WorldBorder;
import net.minecraft.world.chunk.listener.IChunkStatusListener;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.server.ChunkManager;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraft.world.storage.IServerConfiguration;
import net.minecraft.world.storage.IServerWorldInfo;
import net.minecraft.world.storage.SaveFormat;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

import org.apache.commons.lang3.RandomStringUtils;

public class DimensionHelpers {

	/**
	 * Static, so it outlives any single server instance; no code in this class ever removes a key
	 * from it.
	 */
	private static HashSet<RegistryKey<World>> ownedDimensions = new HashSet<>();

	/**
	 * Reads the dimension's own data folder before its world exists, so a reloaded dimension
	 * reuses its stored seed and properties instead of deriving new ones.
	 */
	private static ServerWorld loadWorld(MinecraftServer server, RegistryKey<World> worldKey) {
		SaveFormat.LevelSave storageSource = ObfuscationReflectionHelper.getPrivateValue(MinecraftServer.class, server, "field_71310_m");
		File worldDir = storageSource.func_237291_a_(worldKey);
		File dataDir = new File(worldDir, "data");
		DimensionSavedDataManager dataStorage = new DimensionSavedDataManager(dataDir, server.func_195563_aC());
		MystcraftDimensionData data = dataStorage.func_215752_a(MystcraftDimensionData::new, MystcraftDimensionData.fileID);

		return createWorld(server, worldKey, data);
	}

	/**
	 * Returns null with no other effect if the server already has a world under this key.
	 * Otherwise the order matters: the seed is fixed first, because the biome provider and the
	 * chunk generator are both built from it.
	 */
	private static ServerWorld createWorld(MinecraftServer server, RegistryKey<World> worldKey, MystcraftDimensionData data) {
		if (server.func_71218_a(worldKey) != null) {
			MystcraftMod.LOGGER.warn("Attempting to recreate world " + worldKey.toString());
			return null;
		}
		MystcraftMod.LOGGER.info("Attempting to create new world");
		//Get info
		IServerConfiguration serverConfig = server.func_240793_aU_();
		IServerWorldInfo serverWorldInfo = serverConfig.func_230407_G_();
		IServerWorldInfo derivedWorldInfo = new MystcraftWorldInfo(data, serverConfig, serverWorldInfo);
		DynamicRegistries dynamicRegistries = server.func_244267_aX();
		Registry<Biome> biomeRegistry = dynamicRegistries.func_243612_b(Registry.field_239720_u_);

		//Seed
		OptionalLong dataSeed = data.getSeed();
		// First creation only: the seed is hashed from the key's location string and written back
		// to the data, so every later load uses the same seed.
		if (!dataSeed.isPresent()) {
			long seed = hash(worldKey.func_240901_a_().toString());
			dataSeed = OptionalLong.of(seed);
			data.setSeed(dataSeed);
		}
		long seed = dataSeed.getAsLong();

		//Properties
		MystcraftDimensionPropertyProvider propertyProvider = new MystcraftDimensionPropertyProvider(data, MystcraftMod.dimensionPropertySpec);
		// Runs before any property is read from the provider.
		propertyProvider.initialize();

		//Type
		MystcraftDimensionType dimensionType = new MystcraftDimensionType(propertyProvider);

		//Biomes
		BiomeProvider biomeProvider = propertyProvider.<BiomeProviderFactory>getProperty("biome_provider", (s, r) -> new OverworldBiomeProvider(s, false, false, r)).build(seed, biomeRegistry);

		//Chunk Generator
		Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>> localCarvers = propertyProvider.<Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>>>getProperty("world_carvers", ImmutableMap.of());
		// Both property reads fall back to defaults when a property is unset: an overworld-style
		// biome provider built from the seed and the biome registry, and an empty carver map.
		ChunkGenerator chunkGenerator = new MystcraftChunkGenerator(biomeProvider, seed, dimensionType.getDimensionSettings(), localCarvers);

		//Create World
		SaveFormat.LevelSave storageSource = ObfuscationReflectionHelper.getPrivateValue(MinecraftServer.class, server, "field_71310_m");
		Executor backgroundExecutor = Util.func_215072_e();
		ServerWorld overworld = server.func_71218_a(World.field_234918_g_);
		// Reads the overworld chunk manager's private progress listener by reflection, so the new
		// world reports to that same listener.
		IChunkStatusListener progressListener = ObfuscationReflectionHelper.getPrivateValue(ChunkManager.class, overworld.func_72863_F().field_217237_a, "field_219266_t");
		boolean isDebug = false;
		boolean tickTime = true;
		ServerWorld serverWorld = new ServerWorld(server, backgroundExecutor, storageSource, derivedWorldInfo, worldKey, dimensionType, progressListener, chunkGenerator, isDebug, seed, ImmutableList.of(), tickTime);
		// Hands the same data object to the new world's data storage, so it is saved along with
		// that world.
		serverWorld.func_217481_x().func_215757_a(data);

		// Borders
		WorldBorder worldBorder = overworld.func_175723_af();
		// Changes to the overworld's border are forwarded to this world's border; the new world
		// has no separate border settings here.
		worldBorder.func_177737_a(new IBorderListener.Impl(serverWorld.func_175723_af()));

		Map<RegistryKey<World>, ServerWorld> worlds = server.forgeGetWorldMap();
		// Until this put runs, the check at the top of createWorld cannot see the world.
		worlds.put(worldKey, serverWorld);

		server.markWorldsDirty();
		// The Load event is posted only after the world is in the map, so handlers can look it up.
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(serverWorld));
		MystcraftMod.LOGGER.info("Created world  " + worldKey.toString());

		return serverWorld;
	}

	public static void addWorldsToClient(ClientPlayNetHandler client, Set<RegistryKey<World>> worldKeys) {
		client.func_239164_m_().addAll(worldKeys);
	}

	/**
	 * Each stored identifier becomes the key "mystcraft2:<id>". The key is recorded as owned
	 * before loading, so it is recorded even when loadWorld returns null because the world already
	 * exists.
	 */
	public static void loadSaveDimensions(MinecraftServer server) {
		DimensionSavedDataManager dataStorage = server.func_241755_D_().func_217481_x();
		MystcraftSaveData data = dataStorage.func_215752_a(() -> new MystcraftSaveData("mystcraft2_data"), "mystcraft2_data");
		List<String> dimensions = data.getRegisteredDimensionIdentifiers();
		for (String dim : dimensions) {
			RegistryKey<World> worldKey = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("mystcraft2", dim));
			ownedDimensions.add(worldKey);
			loadWorld(server, worldKey);
		}
	}

	public static RegistryKey<World> registerAndCreateNewDimension(MinecraftServer server, MystcraftDimensionData data) {
		DimensionSavedDataManager dataStorage = server.func_241755_D_().func_217481_x();
		MystcraftSaveData saveData = dataStorage.func_215752_a(() -> new MystcraftSaveData("mystcraft2_data"), "mystcraft2_data");

		// Lowercased because resource location paths reject uppercase letters. The result is 24
		// characters drawn from a-z and 0-9.
		String newDimensionIdentifier = RandomStringUtils.randomAlphanumeric(24).toLowerCase(Locale.ROOT);
		// The identifier is added to the saved list before the world is built, so the next
		// loadSaveDimensions call loads it.
		saveData.addDimension(newDimensionIdentifier);

		RegistryKey<World> worldKey = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("mystcraft2", newDimensionIdentifier));

		ServerWorld newWorld = createWorld(server, worldKey, data);
		newWorld.func_217481_x().func_215757_a(data);
		ownedDimensions.add(worldKey);

		return worldKey;
	}

	/**
	 * Polynomial string hash with base 31 and a fixed long starting value; overflow wraps without
	 * error. For example, hash("a") = 1125899906842597 * 31 + 97 = 34902897112120604.
	 */
	public static long hash(String string) {
		long h = 1125899906842597L;
		int len = string.length();

		for (int i = 0; i < len; i++) {
			h = 31 * h + string.charAt(i);
		}
		return h;
	}

	/**
	 * Only a Mystcraft dimension type uses the stored spawn. When none is stored, the spawn is
	 * taken from SpawnLocationHelper for chunk (0,0). If that also yields nothing, it is the
	 * lowest position in the column at x=0, z=0 that passes func_175623_d.
	 */
	public static BlockPos getSpawnPoint(ServerWorld world) {
		DimensionType type = world.func_230315_m_();
		if (type instanceof MystcraftDimensionType) {
			DimensionSavedDataManager dataStorage = world.func_217481_x();
			MystcraftDimensionData data = dataStorage.func_215752_a(MystcraftDimensionData::new, MystcraftDimensionData.fileID);
			BlockPos spawnPoint = data.getSpawnPoint();
			if (spawnPoint == null) {
				spawnPoint = SpawnLocationHelper.func_241094_a_(world, new ChunkPos(0, 0), false);
				if (spawnPoint == null) {
					for (BlockPos pos : BlockPos.func_218278_a(new BlockPos(0, 0, 0), new BlockPos(0, world.func_234938_ad_(), 0))) {
						if (world.func_175623_d(pos)) {
							spawnPoint = pos;
							break;
						}
					}
				}
				// The result is stored even when it is null, and a null stored spawn sends the
				// next call through the same search again.
				data.setSpawnPoint(spawnPoint);
				// If the block below the spawn passes func_175623_d or holds a non-empty fluid
				// state, the box spanning two blocks either way on x and z, one and two blocks
				// below the spawn, is filled. Only positions passing the same test are filled.
				if (spawnPoint != null && (world.func_175623_d(spawnPoint.func_177977_b()) || !world.func_204610_c(spawnPoint.func_177977_b()).func_206888_e())) {
					for (BlockPos pos : BlockPos.func_218278_a(spawnPoint.func_177985_f(2).func_177964_d(2).func_177977_b(), spawnPoint.func_177965_g(2).func_177970_e(2).func_177979_c(2))) {
						if (world.func_175623_d(pos) || !world.func_204610_c(pos).func_206888_e()) {
							world.func_180501_a(pos, Blocks.field_150348_b.func_176223_P(), 4);
						}
					}
				}
			}
			return spawnPoint;
		} else {
			// Worlds of any other dimension type return their own func_241135_u_ value.
			return world.func_241135_u_();
		}
	}

	/**
	 * Only keys added since class load by loadSaveDimensions or registerAndCreateNewDimension
	 * count.
	 */
	public static boolean isMystcraftDimension(MinecraftServer server, RegistryKey<World> worldKey) {
		return ownedDimensions.contains(worldKey);
	}

}

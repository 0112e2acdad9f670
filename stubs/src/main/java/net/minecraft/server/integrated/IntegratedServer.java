// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.server.integrated;

import java.io.File;
import java.util.Map;
import java.util.Random;

import com.google.common.collect.ImmutableList;

import net.minecraft.command.Commands;
import net.minecraft.entity.player.SpawnLocationHelper;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.FlatChunkGenerator;
import net.minecraft.world.gen.FlatGenerationSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.ServerWorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

/** The server of a single-player world folder; the mod must be loaded before the start. */
public class IntegratedServer extends MinecraftServer {
	public IntegratedServer(File worldDir) {
		super(worldDir);
	}

	@Override
	public boolean func_71197_b() {
		ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.SERVER, new File(worldDir, "serverconfig").toPath());
		CompoundNBT level = levelSave().readLevelData();
		worldInfo = level == null ? new ServerWorldInfo(worldDir.getName(), new Random().nextLong()) : new ServerWorldInfo(level);
		Registry<Biome> biomes = func_244267_aX().func_243612_b(Registry.field_239720_u_);
		// Every world here gets a flat generator whatever the save holds, unlike the game, which
		// takes the generator from the level data.
		ServerWorld overworld = new ServerWorld(this, Util.func_215072_e(), levelSave(), worldInfo, World.field_234918_g_, DimensionType.OVERWORLD_TYPE,
				pos -> LOGGER.debug("Generated chunk {}", pos), new FlatChunkGenerator(FlatGenerationSettings.func_242869_a(biomes)), false, worldInfo.getSeed(), ImmutableList.of(), true);
		// Only the overworld is created; the game also loads the nether and the end.
		forgeGetWorldMap().put(World.field_234918_g_, overworld);
		markWorldsDirty();
		if (!worldInfo.func_76070_v()) {
			BlockPos spawn = SpawnLocationHelper.func_241094_a_(overworld, new ChunkPos(0, 0), true);
			if (spawn != null) {
				worldInfo.func_176143_a(spawn, 0);
			}
			worldInfo.func_76091_d(true);
		}
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(overworld));
		for (Map.Entry<RegistryKey<Biome>, Biome> entry : biomes.func_239659_c_()) {
			MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(entry.getKey().func_240901_a_(), new BiomeGenerationSettingsBuilder(entry.getValue().func_242440_e())));
		}
		commands = new Commands();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.func_197054_a()));
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(this));
		LOGGER.info("Server started");
		return true;
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.server;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.listener.IChunkStatusListener;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.spawner.ISpecialSpawner;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraft.world.storage.IServerWorldInfo;
import net.minecraft.world.storage.SaveFormat;

/** A dimension on the server: chunks come from its generator, saved data from its folder's data directory. */
public class ServerWorld extends World {
	private final MinecraftServer server;
	private final DimensionType dimensionType;
	private final ChunkGenerator generator;
	private final long seed;
	private final List<ISpecialSpawner> spawners;
	private final boolean tickTime;
	private final ServerChunkProvider chunkProvider;
	private final DimensionSavedDataManager savedData;

	public ServerWorld(MinecraftServer server, Executor executor, SaveFormat.LevelSave save, IServerWorldInfo info, RegistryKey<World> key, DimensionType dimensionType, IChunkStatusListener listener, ChunkGenerator generator, boolean debug, long seed, List<ISpecialSpawner> spawners, boolean tickTime) {
		super(info, key, false);
		this.server = server;
		this.dimensionType = dimensionType;
		this.generator = generator;
		this.seed = seed;
		this.spawners = spawners;
		this.tickTime = tickTime;
		this.chunkProvider = new ServerChunkProvider(new ChunkManager(listener));
		this.savedData = new DimensionSavedDataManager(new File(save.func_237291_a_(key), "data"), server.func_195563_aC());
		info.func_230398_q_().applyTo(func_175723_af());
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	public long func_72905_C() {
		return seed;
	}

	public DimensionType func_230315_m_() {
		return dimensionType;
	}

	public ServerChunkProvider func_72863_F() {
		return chunkProvider;
	}

	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}

	public BlockPos func_241135_u_() {
		return new BlockPos(field_72986_A.func_76079_c(), field_72986_A.func_76075_d(), field_72986_A.func_76074_e());
	}

	@Override
	protected void generate(Chunk chunk) {
		generator.generate(this, chunk);
		chunkProvider.field_217237_a.chunkGenerated(chunk.func_76632_l());
	}

	@Override
	public List<ServerPlayerEntity> func_217369_A() {
		return func_217357_a(ServerPlayerEntity.class, null);
	}

	/** Stand-in: one tick – time (through the world info), special spawners, entities, tickable tile entities. */
	public void tick() {
		if (tickTime) {
			// Day time advances here whenever time ticks. The game advances it only while the
			// daylight-cycle game rule is on.
			field_72986_A.func_82572_b(field_72986_A.func_82573_f() + 1);
			field_72986_A.func_76068_b(field_72986_A.func_76073_f() + 1);
		}
		for (ISpecialSpawner spawner : spawners) {
			// Both spawn flags are always true in this stub, where the game passes the server's
			// hostile and passive spawning settings.
			spawner.func_230253_a_(this, true, true);
		}
		for (Entity entity : new ArrayList<>(entities)) {
			if (!entity.field_70128_L && entity.field_70170_p == this) {
				entity.func_70071_h_();
			}
		}
		entities.removeIf(entity -> entity.field_70128_L);
		for (Chunk chunk : new ArrayList<>(chunks.values())) {
			for (TileEntity te : chunk.getTileEntities()) {
				if (te instanceof ITickableTileEntity && chunk.func_175625_s(te.func_174877_v()) == te) {
					((ITickableTileEntity) te).func_73660_a();
				}
			}
		}
	}
}

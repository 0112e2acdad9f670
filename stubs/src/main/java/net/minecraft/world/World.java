// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.border.WorldBorder;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.IServerWorldInfo;

/** Blocks per chunk (a chunk is made on first access), entities in one list, time and rules through the world info. */
public abstract class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
	public final boolean field_72995_K;
	protected final IServerWorldInfo field_72986_A;
	private final RegistryKey<World> key;
	private final WorldBorder border = new WorldBorder();
	protected final Map<ChunkPos, Chunk> chunks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();

	protected World(IServerWorldInfo info, RegistryKey<World> key, boolean isRemote) {
		this.field_72986_A = info;
		this.key = key;
		this.field_72995_K = isRemote;
	}

	public boolean func_201670_d() {
		return field_72995_K;
	}

	public RegistryKey<World> func_234923_W_() {
		return key;
	}

	public MinecraftServer func_73046_m() {
		return null;
	}

	public GameRules func_82736_K() {
		return field_72986_A.func_82574_x();
	}

	public WorldBorder func_175723_af() {
		return border;
	}

	public long func_72820_D() {
		return field_72986_A.func_76073_f();
	}

	public void func_241114_a_(long time) {
		field_72986_A.func_76068_b(time);
	}

	public Chunk getChunk(int chunkX, int chunkZ) {
		ChunkPos pos = new ChunkPos(chunkX, chunkZ);
		Chunk chunk = chunks.get(pos);
		if (chunk == null) {
			chunk = new Chunk(pos);
			chunks.put(pos, chunk);
			generate(chunk);
		}
		return chunk;
	}

	protected void generate(Chunk chunk) {
	}

	private Chunk chunkAt(BlockPos pos) {
		return getChunk(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
	}

	private boolean outside(BlockPos pos) {
		return pos.func_177956_o() < 0 || pos.func_177956_o() >= func_234938_ad_();
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return outside(pos) ? Blocks.field_150350_a.func_176223_P() : chunkAt(pos).func_180495_p(pos);
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		return outside(pos) ? null : chunkAt(pos).func_175625_s(pos);
	}

	public void func_175713_t(BlockPos pos) {
		chunkAt(pos).removeTileEntity(pos);
	}

	public Biome func_226691_t_(BlockPos pos) {
		return chunkAt(pos).getColumnBiome(pos.func_177958_n(), pos.func_177952_p());
	}

	/** Sets the state; the old block hears of the change, a block changing drops its tile entity and the new one gets its own. */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		if (outside(pos)) {
			return false;
		}
		Chunk chunk = chunkAt(pos);
		BlockState old = chunk.func_177436_a(pos, state, false);
		if (old == state) {
			return false;
		}
		old.func_177230_c().func_196243_a(old, this, pos, state, false);
		Block block = state.func_177230_c();
		if (old.func_177230_c() != block) {
			func_175713_t(pos);
		}
		if (block.hasTileEntity(state) && chunk.func_175625_s(pos) == null) {
			TileEntity te = block.createTileEntity(state, this);
			if (te != null) {
				te.func_226984_a_(this, pos.func_185334_h());
				chunk.func_177426_a(pos, te);
			}
		}
		func_184138_a(pos, old, state, flags);
		return true;
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	/** Would send the change to clients; the stand-in has none apart from the shared world. */
	public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	public boolean func_175660_a(PlayerEntity player, BlockPos pos) {
		return border.func_177746_a(pos);
	}

	public boolean func_217376_c(Entity entity) {
		if (!entities.contains(entity)) {
			entities.add(entity);
		}
		return true;
	}

	/** Stand-in: takes an entity out of this world, as a player leaving it by teleport. */
	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	@Override
	public List<? extends PlayerEntity> func_217369_A() {
		return func_217357_a(PlayerEntity.class, null);
	}

	/** Entities of the type whose box meets the given box (all of that type for a null box). */
	@Override
	public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities) {
			if (type.isInstance(entity) && !entity.field_70128_L && (box == null || entity.func_174813_aQ().func_72326_a(box))) {
				found.add(type.cast(entity));
			}
		}
		return found;
	}
}

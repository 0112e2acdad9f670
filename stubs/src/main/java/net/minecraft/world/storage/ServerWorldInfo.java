// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.storage;

import java.util.UUID;

import net.minecraft.command.TimerCallbackManager;
import net.minecraft.crash.CrashReportCategory;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;
import net.minecraft.world.GameType;
import net.minecraft.world.border.WorldBorder;

/** The overworld's level data and the save's settings, kept in level.dat. */
public class ServerWorldInfo implements IServerWorldInfo, IServerConfiguration {
	private final String name;
	private final long seed;
	private final GameRules gameRules = new GameRules();
	private final TimerCallbackManager<MinecraftServer> timers = new TimerCallbackManager<>();
	private BlockPos spawn = new BlockPos(0, 0, 0);
	private float spawnAngle;
	private long gameTime;
	private long dayTime;
	private int clearWeatherTime;
	private boolean raining;
	private int rainTime;
	private boolean thundering;
	private int thunderTime;
	private GameType gameType = GameType.SURVIVAL;
	private Difficulty difficulty = Difficulty.NORMAL;
	private boolean initialized;
	private WorldBorder.Serializer border = new WorldBorder.Serializer(new WorldBorder());
	private int traderSpawnDelay;
	private int traderSpawnChance;
	private UUID traderId;

	public ServerWorldInfo(String name, long seed) {
		this.name = name;
		this.seed = seed;
	}

	public ServerWorldInfo(CompoundNBT nbt) {
		this(nbt.func_74779_i("LevelName"), nbt.func_74763_f("Seed"));
		// The spawn is read from a "SpawnPos" compound. The game's level.dat keeps it as separate
		// SpawnX, SpawnY and SpawnZ ints, so a real level.dat loses its spawn here.
		if (nbt.func_74764_b("SpawnPos")) {
			spawn = NBTUtil.func_186861_c(nbt.func_74775_l("SpawnPos"));
		}
		spawnAngle = nbt.func_74760_g("SpawnAngle");
		gameTime = nbt.func_74763_f("Time");
		dayTime = nbt.func_74763_f("DayTime");
		// Game type and difficulty are stored by enum name. The game stores them as numeric ids,
		// so a game-written level.dat makes valueOf throw here.
		gameType = GameType.valueOf(nbt.func_74779_i("GameType"));
		difficulty = Difficulty.valueOf(nbt.func_74779_i("Difficulty"));
		initialized = nbt.func_74767_n("initialized");
		gameRules.read(nbt.func_74775_l("GameRules"));
	}

	/**
	 * Weather, clear-weather time, world border and wandering-trader data are not written, so they
	 * reset on reload, unlike the game's level.dat.
	 */
	public CompoundNBT write() {
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_74778_a("LevelName", name);
		nbt.func_74772_a("Seed", seed);
		nbt.func_218657_a("SpawnPos", NBTUtil.func_186859_a(spawn));
		nbt.func_74776_a("SpawnAngle", spawnAngle);
		nbt.func_74772_a("Time", gameTime);
		nbt.func_74772_a("DayTime", dayTime);
		nbt.func_74778_a("GameType", gameType.name());
		nbt.func_74778_a("Difficulty", difficulty.name());
		nbt.func_74757_a("initialized", initialized);
		nbt.func_218657_a("GameRules", gameRules.write());
		return nbt;
	}

	public long getSeed() {
		return seed;
	}

	@Override public IServerWorldInfo func_230407_G_() { return this; }
	@Override public int func_76079_c() { return spawn.func_177958_n(); }
	@Override public int func_76075_d() { return spawn.func_177956_o(); }
	@Override public int func_76074_e() { return spawn.func_177952_p(); }
	@Override public float func_241860_d() { return spawnAngle; }
	@Override public long func_82573_f() { return gameTime; }
	@Override public long func_76073_f() { return dayTime; }
	@Override public String func_76065_j() { return name; }
	@Override public int func_230395_g_() { return clearWeatherTime; }
	@Override public void func_230391_a_(int time) { clearWeatherTime = time; }
	@Override public boolean func_76061_m() { return thundering; }
	@Override public int func_76071_n() { return thunderTime; }
	@Override public boolean func_76059_o() { return raining; }
	@Override public int func_76083_p() { return rainTime; }
	@Override public GameType func_76077_q() { return gameType; }
	@Override public void func_76058_a(int x) { spawn = new BlockPos(x, spawn.func_177956_o(), spawn.func_177952_p()); }
	@Override public void func_76056_b(int y) { spawn = new BlockPos(spawn.func_177958_n(), y, spawn.func_177952_p()); }
	@Override public void func_76087_c(int z) { spawn = new BlockPos(spawn.func_177958_n(), spawn.func_177956_o(), z); }
	@Override public void func_241859_a(float angle) { spawnAngle = angle; }
	@Override public void func_82572_b(long time) { gameTime = time; }
	@Override public void func_76068_b(long time) { dayTime = time; }
	@Override public void func_176143_a(BlockPos pos, float angle) { spawn = pos.func_185334_h(); spawnAngle = angle; }
	@Override public void func_76069_a(boolean value) { thundering = value; }
	@Override public void func_76090_f(int time) { thunderTime = time; }
	@Override public void func_76084_b(boolean value) { raining = value; }
	@Override public void func_76080_g(int time) { rainTime = time; }
	@Override public void func_230392_a_(GameType type) { gameType = type; }
	/**
	 * These return fixed values whatever the level data holds, where the game's class returns its
	 * stored settings.
	 */
	@Override public boolean func_76093_s() { return false; }
	@Override public boolean func_76086_u() { return true; }
	@Override public boolean func_76070_v() { return initialized; }
	@Override public void func_76091_d(boolean value) { initialized = value; }
	@Override public GameRules func_82574_x() { return gameRules; }
	@Override public WorldBorder.Serializer func_230398_q_() { return border; }
	@Override public void func_230393_a_(WorldBorder.Serializer serializer) { border = serializer; }
	@Override public Difficulty func_176130_y() { return difficulty; }
	@Override public boolean func_176123_z() { return false; }
	@Override public TimerCallbackManager<MinecraftServer> func_215763_z() { return timers; }
	@Override public int func_230399_u_() { return traderSpawnDelay; }
	@Override public void func_230396_g_(int delay) { traderSpawnDelay = delay; }
	@Override public int func_230400_v_() { return traderSpawnChance; }
	@Override public void func_230397_h_(int chance) { traderSpawnChance = chance; }
	@Override public void func_230394_a_(UUID id) { traderId = id; }

	@Override
	public void func_85118_a(CrashReportCategory category) {
		category.func_71507_a("Level name", name);
		category.func_71507_a("Level spawn", spawn);
		category.func_71507_a("Level time", gameTime + " game, " + dayTime + " day");
		category.func_71507_a("Wandering trader", traderId);
	}
}

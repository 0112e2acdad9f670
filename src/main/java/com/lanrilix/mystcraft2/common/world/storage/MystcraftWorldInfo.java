package com.lanrilix.mystcraft2.common.world.storage;

import java.util.UUID;

import net.minecraft.command.TimerCallbackManager;
import net.minecraft.crash.CrashReportCategory;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;
import net.minecraft.world.GameType;
import net.minecraft.world.border.WorldBorder;
import net.minecraft.world.storage.IServerConfiguration;
import net.minecraft.world.storage.IServerWorldInfo;

/**
 * Spawn and day time come from data. The GameType, GameRules and Difficulty values come from
 * worldData. The border serializer, the timer callbacks and the initialized flag come from
 * wrapped.
 */
public class MystcraftWorldInfo implements IServerWorldInfo
{
	// Sync with parent:
	private final IServerConfiguration worldData;
	private final IServerWorldInfo wrapped;

	private final MystcraftDimensionData data;

	public MystcraftWorldInfo(MystcraftDimensionData data, IServerConfiguration worldData, IServerWorldInfo wrapped)
	{
		this.data = data;
		this.worldData = worldData;
		this.wrapped = wrapped;
	}

	/**
	 * These need data to hold a spawn point: getSpawnPoint returns null until one is set or read,
	 * and these calls then fail.
	 */
	@Override
	public int func_76079_c()
	{
		return data.getSpawnPoint().func_177958_n();
	}

	@Override
	public int func_76075_d()
	{
		return data.getSpawnPoint().func_177956_o();
	}

	@Override
	public int func_76074_e()
	{
		return data.getSpawnPoint().func_177952_p();
	}

	@Override
	public float func_241860_d()
	{
		return wrapped.func_241860_d();
	}

	@Override
	public long func_82573_f()
	{
		return wrapped.func_82573_f();
	}

	@Override
	public long func_76073_f()
	{
		// This time lives in data, so each dimension keeps its own value and it is saved with that
		// data.
		return data.getDayTime();
	}

	@Override
	public String func_76065_j()
	{
		return worldData.func_76065_j();
	}

	/**
	 * Returns a constant, and the clearWeatherTime setter below discards its value, so this never
	 * changes.
	 */
	@Override
	public int func_230395_g_()
	{
		return 0;
	}

	@Override
	public void func_230391_a_(int clearWeatherTime)
	{
		// Don't set clear weather time
	}

	@Override
	public boolean func_76061_m()
	{
		return false;
	}

	@Override
	public int func_76071_n()
	{
		return 0;
	}

	@Override
	public boolean func_76059_o()
	{
		return false;
	}

	@Override
	public int func_76083_p()
	{
		return 0;
	}

	@Override
	public GameType func_76077_q()
	{
		return worldData.func_76077_q();
	}

	/**
	 * Because all spawn setters discard their input, the spawn getters above keep returning data's
	 * spawn point.
	 */
	@Override
	public void func_76058_a(int x)
	{
		// Spawn will be controlled by the dimension data.
	}

	@Override
	public void func_76056_b(int x)
	{
		// Spawn will be controlled by the dimension data.
	}

	@Override
	public void func_76087_c(int x)
	{
		// Spawn will be controlled by the dimension data.
	}

	@Override
	public void func_241859_a(float angle)
	{
		// Spawn will be controlled by the dimension data.
	}

	@Override
	public void func_82572_b(long time)
	{
		// Don't set game time
	}

	/**
	 * This is the only time setter that writes through; its value is then read back by
	 * func_76073_f.
	 */
	@Override
	public void func_76068_b(long time)
	{
		data.setDayTime(time);
	}

	@Override
	public void func_176143_a(BlockPos spawnPoint, float angle)
	{
		// Spawn will be controlled by the dimension data.
	}

	@Override
	public void func_76069_a(boolean thundering)
	{
		// Don't set thundering
	}

	@Override
	public void func_76090_f(int thunderTime)
	{
		// Don't set thundering
	}

	@Override
	public void func_76084_b(boolean raining)
	{
		// Don't set raining
	}

	@Override
	public void func_76080_g(int rainTime)
	{
		// Don't set raining
	}

	@Override
	public void func_230392_a_(GameType gameType)
	{
		// Mods can't really change world settings, but just in case we disable it
	}

	@Override
	public boolean func_76093_s()
	{
		return worldData.func_76093_s();
	}

	@Override
	public boolean func_76086_u()
	{
		return worldData.func_76086_u();
	}

	@Override
	public boolean func_76070_v()
	{
		return wrapped.func_76070_v();
	}

	@Override
	public void func_76091_d(boolean initialized)
	{
		// Initialization state is kept by the wrapped info
	}

	@Override
	public GameRules func_82574_x()
	{
		return worldData.func_82574_x();
	}

	@Override
	public WorldBorder.Serializer func_230398_q_()
	{
		return wrapped.func_230398_q_();
	}

	@Override
	public void func_230393_a_(WorldBorder.Serializer serializer)
	{
		// Mods can't really change world settings, but just in case we disable it
	}

	@Override
	public Difficulty func_176130_y()
	{
		return worldData.func_176130_y();
	}

	@Override
	public boolean func_176123_z()
	{
		return worldData.func_176123_z();
	}

	@Override
	public TimerCallbackManager<MinecraftServer> func_215763_z()
	{
		return wrapped.func_215763_z();
	}

	@Override
	public int func_230399_u_()
	{
		return 0;
	}

	@Override
	public void func_230396_g_(int spawnDelay)
	{
		// Not used
	}

	@Override
	public int func_230400_v_()
	{
		return 0;
	}

	@Override
	public void func_230397_h_(int spawnChance)
	{
		// Not used
	}

	@Override
	public void func_230394_a_(UUID wanderingTraderId)
	{
		// Not used
	}

	/**
	 * The Mystcraft entry goes in before the wrapped info's details, so a crash report shows this
	 * wrapper was in use.
	 */
	@Override
	public void func_85118_a(CrashReportCategory category)
	{
		category.func_71507_a("Mystcraft", true);
		wrapped.func_85118_a(category);
	}
}

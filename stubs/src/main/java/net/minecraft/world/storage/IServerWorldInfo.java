// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.storage;

import java.util.UUID;

import net.minecraft.command.TimerCallbackManager;
import net.minecraft.crash.CrashReportCategory;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;
import net.minecraft.world.GameType;
import net.minecraft.world.border.WorldBorder;

/** What a server world reads and writes of its level: spawn, time, weather, mode, rules, border. */
public interface IServerWorldInfo {
	int func_76079_c();

	int func_76075_d();

	int func_76074_e();

	float func_241860_d();

	long func_82573_f();

	long func_76073_f();

	String func_76065_j();

	int func_230395_g_();

	void func_230391_a_(int clearWeatherTime);

	boolean func_76061_m();

	int func_76071_n();

	boolean func_76059_o();

	int func_76083_p();

	GameType func_76077_q();

	void func_76058_a(int x);

	void func_76056_b(int y);

	void func_76087_c(int z);

	void func_241859_a(float angle);

	void func_82572_b(long gameTime);

	void func_76068_b(long dayTime);

	void func_176143_a(BlockPos spawnPoint, float angle);

	void func_76069_a(boolean thundering);

	void func_76090_f(int thunderTime);

	void func_76084_b(boolean raining);

	void func_76080_g(int rainTime);

	void func_230392_a_(GameType gameType);

	boolean func_76093_s();

	boolean func_76086_u();

	boolean func_76070_v();

	void func_76091_d(boolean initialized);

	GameRules func_82574_x();

	WorldBorder.Serializer func_230398_q_();

	void func_230393_a_(WorldBorder.Serializer serializer);

	Difficulty func_176130_y();

	boolean func_176123_z();

	TimerCallbackManager<MinecraftServer> func_215763_z();

	int func_230399_u_();

	void func_230396_g_(int spawnDelay);

	int func_230400_v_();

	void func_230397_h_(int spawnChance);

	void func_230394_a_(UUID wanderingTraderId);

	void func_85118_a(CrashReportCategory category);
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.storage;

import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;
import net.minecraft.world.GameType;

/** The save's settings. */
public interface IServerConfiguration {
	IServerWorldInfo func_230407_G_();

	String func_76065_j();

	GameType func_76077_q();

	boolean func_76093_s();

	boolean func_76086_u();

	GameRules func_82574_x();

	Difficulty func_176130_y();

	boolean func_176123_z();
}

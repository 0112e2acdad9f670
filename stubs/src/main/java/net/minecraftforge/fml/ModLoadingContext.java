// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	String activeModId = "minecraft";

	public static ModLoadingContext get() { return INSTANCE; }

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		ConfigTracker.INSTANCE.trackConfig(new ModConfig(type, spec, activeModId));
	}
}

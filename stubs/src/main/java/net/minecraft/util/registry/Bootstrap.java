// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util.registry;

import net.minecraft.block.Blocks;
import net.minecraft.item.Items;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.DimensionSettings;

public class Bootstrap {
	private static boolean done;

	public static synchronized void func_151354_b() {
		if (done) return;
		done = true;
		Blocks.init();
		Items.init();
		Biomes.init();
		DimensionSettings.init();
	}
}

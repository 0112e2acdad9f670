// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.layer.traits.IAreaTransformer0;

/** Land (1) in one cell of ten and at the origin, ocean (0) elsewhere. */
public enum IslandLayer implements IAreaTransformer0 {
	INSTANCE;

	@Override
	public int func_215735_a(INoiseRandom random, int x, int z) {
		return (x == 0 && z == 0) || random.func_202696_a(10) == 0 ? 1 : 0;
	}
}

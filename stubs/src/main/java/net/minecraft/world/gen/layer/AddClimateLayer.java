// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.layer.traits.IC0Transformer;

/** Land (non-zero) gets a climate 1 dry, 2 warm, 3 cool, 4 icy; one in thirteen also a variant in bits 8-11. */
public enum AddClimateLayer implements IC0Transformer {
	INSTANCE;

	@Override
	public int func_202726_a(INoiseRandom random, int value) {
		if (value == 0) return 0;
		int climate = 1 + random.func_202696_a(4);
		return random.func_202696_a(13) == 0 ? climate | (1 + random.func_202696_a(15)) << 8 : climate;
	}
}

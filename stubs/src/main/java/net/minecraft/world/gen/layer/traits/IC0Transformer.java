// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen.layer.traits;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.LazyAreaLayerContext;
import net.minecraft.world.gen.area.IArea;

/** Maps each value of the parent at the same position. */
public interface IC0Transformer extends IAreaTransformer1 {
	int func_202726_a(INoiseRandom random, int value);

	@Override
	default int func_215728_a(LazyAreaLayerContext context, IArea parent, int x, int z) {
		context.setPosition(x, z);
		return func_202726_a(context, parent.func_202678_a(x, z));
	}
}

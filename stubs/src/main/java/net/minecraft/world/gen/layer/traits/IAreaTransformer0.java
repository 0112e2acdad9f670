// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen.layer.traits;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.LazyAreaLayerContext;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.area.LazyArea;

/** A first layer: values from the position alone. */
public interface IAreaTransformer0 {
	int func_215735_a(INoiseRandom random, int x, int z);

	default IArea apply(LazyAreaLayerContext context) {
		return new LazyArea((x, z) -> {
			context.setPosition(x, z);
			return func_215735_a(context, x, z);
		});
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen.layer.traits;

import net.minecraft.world.gen.LazyAreaLayerContext;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.area.LazyArea;

/** A layer over one parent area. */
public interface IAreaTransformer1 {
	int func_215728_a(LazyAreaLayerContext context, IArea parent, int x, int z);

	default IArea apply(LazyAreaLayerContext context, IArea parent) {
		return new LazyArea((x, z) -> func_215728_a(context, parent, x, z));
	}
}

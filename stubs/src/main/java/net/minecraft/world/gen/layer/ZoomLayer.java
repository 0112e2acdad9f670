// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.LazyAreaLayerContext;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.layer.traits.IAreaTransformer1;

/** Doubles the scale: a cell between parent cells takes one of their values (the most common one unless fuzzy). */
public enum ZoomLayer implements IAreaTransformer1 {
	NORMAL, FUZZY;

	@Override
	public int func_215728_a(LazyAreaLayerContext context, IArea parent, int x, int z) {
		int px = x >> 1, pz = z >> 1;
		int a = parent.func_202678_a(px, pz);
		boolean oddX = (x & 1) == 1, oddZ = (z & 1) == 1;
		if (!oddX && !oddZ) return a;
		context.setPosition(x, z);
		int b = parent.func_202678_a(px, pz + 1);
		if (!oddX) return pick(context, a, b);
		int c = parent.func_202678_a(px + 1, pz);
		if (!oddZ) return pick(context, a, c);
		int d = parent.func_202678_a(px + 1, pz + 1);
		if (this == NORMAL) {
			if (b == c && c == d) return b;
			if (a == b || a == c || a == d) return a;
			if (b == c || b == d) return b;
			if (c == d) return c;
		}
		return pick(context, a, b, c, d);
	}

	private static int pick(LazyAreaLayerContext context, int... values) {
		return values[context.func_202696_a(values.length)];
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen.area;

import java.util.LinkedHashMap;
import java.util.Map;

/** Remembers the latest values of an area, so the layers above do not recompute them. */
public class LazyArea implements IArea {
	private final IArea source;
	private final Map<Long, Integer> cache = new LinkedHashMap<Long, Integer>(1024, 0.75f, true) {
		@Override
		protected boolean removeEldestEntry(Map.Entry<Long, Integer> eldest) {
			return size() > 4096;
		}
	};

	public LazyArea(IArea source) {
		this.source = source;
	}

	@Override
	public int func_202678_a(int x, int z) {
		long key = ((long) x << 32) | (z & 0xffffffffL);
		Integer value = cache.get(key);
		if (value == null) {
			value = source.func_202678_a(x, z);
			cache.put(key, value);
		}
		return value;
	}
}

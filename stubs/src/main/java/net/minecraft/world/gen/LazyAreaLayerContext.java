// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen;

/** Randoms of one layer: seeded from the world seed and the layer's salt, reset per position. */
public class LazyAreaLayerContext implements INoiseRandom {
	private final long seed;
	private long state;

	public LazyAreaLayerContext(long worldSeed, long salt) {
		this.seed = mix(mix(worldSeed, salt), salt);
	}

	public void setPosition(long x, long z) {
		state = mix(mix(seed, x), z);
	}

	@Override
	public int func_202696_a(int bound) {
		int result = (int) Math.floorMod(state >> 24, (long) bound);
		state = mix(state, seed);
		return result;
	}

	private static long mix(long a, long b) {
		long z = (a + b) * 0x9E3779B97F4A7C15L;
		z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
		z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
		return z ^ (z >>> 31);
	}
}

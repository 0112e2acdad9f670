package com.lanrilix.mystcraft2.common.helpers;

import java.util.Random;

public class ProceduralHelpers {

	/**
	 * A normal draw centred on 0.5 with a spread of 1/6, clamped to [0, 1]. Callers scale it into
	 * their own range.
	 */
	public static double clampedGaussian(Random random) {
		return Math.max(0.0D, Math.min(1.0D, 0.5D + random.nextGaussian() / 6.0D));
	}

}

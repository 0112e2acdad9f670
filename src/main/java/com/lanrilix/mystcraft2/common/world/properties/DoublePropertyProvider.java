/*
 * Produces a double property by scaling a sample from the generator into the range min..max, and
 * saves and reloads it as a double tag. The two factories differ only in the sample source:
 * Random.nextDouble in [0, 1) or ProceduralHelpers.clampedGaussian.
 */
package com.lanrilix.mystcraft2.common.world.properties;

import com.lanrilix.mystcraft2.common.helpers.ProceduralHelpers;

import java.util.Optional;
import java.util.Random;
import java.util.function.Function;

import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.INBT;

public class DoublePropertyProvider implements PropertyProvider<Double> {

	private double max;
	private double min;
	private Function<Random, Double> generator;

	public static DoublePropertyProvider asUniform(double min, double max) {
		return new DoublePropertyProvider(min, max, (random) -> random.nextDouble());
	}
	public static DoublePropertyProvider asGaussian(double min, double max) {
		return new DoublePropertyProvider(min, max, (random) -> ProceduralHelpers.clampedGaussian(random));
	}
	
	public DoublePropertyProvider(double min, double max, Function<Random, Double> generator) {
		this.min = min;
		this.max = max;
		this.generator = generator;
	}
	
	@Override
	public Optional<Double> tryLoad(INBT inbt, String identifier) {
		if (inbt == null) return null;
		return Optional.of(((DoubleNBT)inbt).func_150286_g());
	}

	@Override
	public Optional<Double> tryGenerate(MystcraftDimensionPropertyProvider mystcraftDimensionPropertyProvider, Random random) {
		// Linear mapping: a sample of 0.25 with min 2 and max 10 gives 0.25 * 8 + 2 = 4.0. The
		// dimension property argument is not used.
		return Optional.of( generator.apply(random) * (this.max - this.min) + this.min );
	}

	@Override
	public INBT writeNBT(Double t) {
		return DoubleNBT.func_229684_a_(t);
	}

}

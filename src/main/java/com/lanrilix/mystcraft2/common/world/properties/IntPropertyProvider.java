/*
 * Integer property provider that samples a float, scales it onto min..max, truncates the result
 * and stores it as an int tag. Generator choice works as in the float provider.
 */
package com.lanrilix.mystcraft2.common.world.properties;

import com.lanrilix.mystcraft2.common.helpers.ProceduralHelpers;

import java.util.Optional;
import java.util.Random;
import java.util.function.Function;

import net.minecraft.nbt.INBT;
import net.minecraft.nbt.IntNBT;

public class IntPropertyProvider implements PropertyProvider<Integer> {

	private int max;
	private int min;
	private Function<Random, Float> generator;

	public static IntPropertyProvider asUniform(int min, int max) {
		return new IntPropertyProvider(min, max, (random) -> random.nextFloat());
	}
	public static IntPropertyProvider asGaussian(int min, int max) {
		return new IntPropertyProvider(min, max, (random) -> (float) ProceduralHelpers.clampedGaussian(random));
	}
		
	public IntPropertyProvider(int min, int max, Function<Random, Float> generator) {
		this.min = min;
		this.max = max;
		this.generator = generator;
	}

	@Override
	public Optional<Integer> tryLoad(INBT inbt, String identifier) {
		if (inbt == null) return null;
		return Optional.of(((IntNBT)inbt).func_150287_d());
	}

	@Override
	public Optional<Integer> tryGenerate(MystcraftDimensionPropertyProvider mystcraftDimensionPropertyProvider, Random random) {
		// The cast truncates toward zero, so the top of the range is hard to reach. With min 1 and
		// max 4, a sample of 0.99 gives (int)3.97 = 3.
		return Optional.of( (int)(generator.apply(random) * (this.max - this.min) + this.min) );
	}

	@Override
	public INBT writeNBT(Integer t) {
		return IntNBT.func_229692_a_(t);
	}

}

/*
 * Float counterpart of the double provider: tryGenerate maps a sample from the generator onto
 * min..max, and the value is stored as a float tag. asUniform samples Random.nextFloat in [0, 1),
 * and asGaussian narrows ProceduralHelpers.clampedGaussian to float.
 */
package com.lanrilix.mystcraft2.common.world.properties;

import com.lanrilix.mystcraft2.common.helpers.ProceduralHelpers;

import java.util.Optional;
import java.util.Random;
import java.util.function.Function;

import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.INBT;

public class FloatPropertyProvider implements PropertyProvider<Float> {

	private float max;
	private float min;
	private Function<Random, Float> generator;

	public static FloatPropertyProvider asUniform(float min, float max) {
		return new FloatPropertyProvider(min, max, (random) -> random.nextFloat());
	}
	public static FloatPropertyProvider asGaussian(float min, float max) {
		return new FloatPropertyProvider(min, max, (random) -> (float) ProceduralHelpers.clampedGaussian(random));
	}
	
	public FloatPropertyProvider(float min, float max, Function<Random, Float> generator) {
		this.min = min;
		this.max = max;
		this.generator = generator;
	}

	@Override
	public Optional<Float> tryLoad(INBT inbt, String identifier) {
		if (inbt == null) return null;
		return Optional.of(((FloatNBT)inbt).func_150288_h());
	}

	@Override
	public Optional<Float> tryGenerate(MystcraftDimensionPropertyProvider mystcraftDimensionPropertyProvider, Random random) {
		// A sample of 0.5 with min -1 and max 3 gives 0.5 * 4 - 1 = 1.0. Passing min greater than
		// max simply reverses the direction of the mapping.
		return Optional.of( generator.apply(random) * (this.max - this.min) + this.min );
	}

	@Override
	public INBT writeNBT(Float t) {
		return FloatNBT.func_229689_a_(t);
	}

}

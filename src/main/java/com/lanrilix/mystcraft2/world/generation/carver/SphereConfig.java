/*
 * Holds the settings of a sphere carver; CODEC reads and writes them under the keys probability
 * and blockstate.
 */
package com.lanrilix.mystcraft2.world.generation.carver;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.block.BlockState;
import net.minecraft.world.gen.carver.ICarverConfig;

/**
 * The chance that a chunk starts a sphere, and the state the sphere is filled with.
 */
public class SphereConfig implements ICarverConfig
{
	/**
	 * Both fields are required, so decoding data that lacks either one fails.
	 */
	public static final Codec<SphereConfig> CODEC = RecordCodecBuilder.create((builder) -> builder.group(
			Codec.FLOAT.fieldOf("probability").forGetter((SphereConfig config) -> config.probability),
			BlockState.field_235877_b_.fieldOf("blockstate").forGetter((SphereConfig config) -> config.blockstate))
			.apply(builder, SphereConfig::new));

	/**
	 * The start chance per chunk, for use with nextFloat draws in [0, 1).
	 */
	public final float probability;
	/**
	 * The state written into the blocks the sphere carves.
	 */
	public final BlockState blockstate;

	public SphereConfig(float probability, BlockState blockstate)
	{
		this.probability = probability;
		this.blockstate = blockstate;
	}
}

/*
 * Holds the settings of a tendril carver; CODEC reads and writes them under the keys probability
 * and blockstate.
 */
package com.lanrilix.mystcraft2.world.generation.carver;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.block.BlockState;
import net.minecraft.world.gen.carver.ICarverConfig;

/**
 * The chance that a chunk starts a tendril, and the state the tendril is made of.
 */
public class TendrilConfig implements ICarverConfig
{
	/**
	 * Both fields are required, so decoding data that lacks either one fails.
	 */
	public static final Codec<TendrilConfig> CODEC = RecordCodecBuilder.create((builder) -> builder.group(
			Codec.FLOAT.fieldOf("probability").forGetter((TendrilConfig config) -> config.probability),
			BlockState.field_235877_b_.fieldOf("blockstate").forGetter((TendrilConfig config) -> config.blockstate))
			.apply(builder, TendrilConfig::new));

	/**
	 * TendrilWorldCarver starts a tendril when rand.nextFloat() <= probability: 0.25 starts one in
	 * about a quarter of chunks, and 1 or more in every chunk.
	 */
	public final float probability;
	/**
	 * TendrilWorldCarver sets each block it carves to this state.
	 */
	public final BlockState blockstate;

	public TendrilConfig(float probability, BlockState blockstate)
	{
		this.probability = probability;
		this.blockstate = blockstate;
	}
}

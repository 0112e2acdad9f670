/*
 * Builds one configured carver from the dimension's property provider and a Random, for use by the
 * carver list provider.
 */
package com.lanrilix.mystcraft2.common.world.properties;

import java.util.Random;

import net.minecraft.world.gen.carver.ConfiguredCarver;

@FunctionalInterface
public interface WorldCarverFactory {
	
	public ConfiguredCarver<?> build(MystcraftDimensionPropertyProvider properties, Random r);

}

/*
 * Contract for one dimension property type: load the value from a stored tag, generate it from a
 * seeded Random, and write it back as a tag.
 */
package com.lanrilix.mystcraft2.common.world.properties;

import java.util.Optional;
import java.util.Random;

import net.minecraft.nbt.INBT;

public interface PropertyProvider<T> {
	
	Optional<T> tryLoad(INBT inbt, String identifier);
	
	Optional<T> tryGenerate(MystcraftDimensionPropertyProvider properties, Random r);
	
	INBT writeNBT(T value);

}

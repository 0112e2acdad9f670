/*
 * Generates a dimension's carvers from registered factories and puts every built carver under the
 * AIR carving stage. Nothing is loaded or saved, so the property is generated afresh on each
 * lookup, from the same seeded Random.
 */
package com.lanrilix.mystcraft2.common.world.properties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.nbt.INBT;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;

public class WorldCarversBlockProvider implements PropertyProvider<Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>>> {
	
	/**
	 * Count range for one factory: max is the highest count, and zero extends the draw below zero.
	 * Any draw that is not positive builds nothing.
	 */
	private static class FactorySpec {
		public WorldCarverFactory builder;
		public int max;
		public int zero;
		public FactorySpec(WorldCarverFactory builder, int max, int zero) {
			this.builder = builder;
			this.max = max;
			this.zero = zero;
		}
	}
	
	private List<FactorySpec> factories = new ArrayList<WorldCarversBlockProvider.FactorySpec>();
	
	@Override
	public Optional<Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>>> tryLoad(INBT inbt, String identifier) {
		return null;
	}

	@Override
	public INBT writeNBT(Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>> value) {
		return null;
	}

	@Override
	public Optional<Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>>> tryGenerate(MystcraftDimensionPropertyProvider properties, Random random) {
		Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>> carvers = new HashMap<>();
		List<Supplier<ConfiguredCarver<?>>> aircarvers = new ArrayList<>();
		for(FactorySpec factory : this.factories) {
			// The draw is uniform over 0..max+zero and is then shifted down by zero. With max 2
			// and zero 3 it spans -3..2, so four of the six outcomes give no carver and the other
			// two give 1 or 2.
			int count = (random.nextInt(factory.max + factory.zero + 1)) - factory.zero;
			for(int i = 0; i < count; i++) {
				ConfiguredCarver<?> configured = factory.builder.build(properties, random);
				// The carver is built once, and the supplier returns that same instance.
				aircarvers.add(() -> configured);
			}
		}
		carvers.put(GenerationStage.Carving.AIR, aircarvers);
		return Optional.of(carvers);
	}

	public WorldCarversBlockProvider addFactory(WorldCarverFactory factory, int max, int zero) {
		this.factories.add(new FactorySpec(factory, max, zero));
		return this;
	}

}

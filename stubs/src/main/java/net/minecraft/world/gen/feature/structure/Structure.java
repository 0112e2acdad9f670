// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen.feature.structure;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Structure<C extends IFeatureConfig> extends ForgeRegistryEntry<Structure<?>> {
	/** Structures by the name chunk generators save them under. */
	public static final BiMap<String, Structure<?>> field_236365_a_ = HashBiMap.create();
	/** Structures whose surroundings get land shaped to their base. */
	public static List<Structure<?>> field_236384_t_ = ImmutableList.of();

	public Structure(Codec<C> codec) {
	}

	public StructureFeature<C, Structure<C>> func_236391_a_(C config) {
		return new StructureFeature<>(this, config);
	}

	public abstract IStartFactory<C> getStructureStartFactory();

	/** Makes the start of a structure in a chunk. */
	public interface IStartFactory<C extends IFeatureConfig> {
		StructureStart<C> create(Structure<C> structure, int chunkX, int chunkZ, long seed);
	}
}

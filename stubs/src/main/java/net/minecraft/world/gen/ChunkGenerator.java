// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen;

import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeManager;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.server.ServerWorld;

public abstract class ChunkGenerator {
	protected final BiomeProvider field_235948_b_;

	public ChunkGenerator(BiomeProvider biomeProvider, DimensionStructuresSettings structures) {
		this.field_235948_b_ = biomeProvider;
	}

	/** Stand-in entry: generates a new chunk in the game's order. */
	public void generate(ServerWorld world, IChunk chunk) {
		func_242706_a(WorldGenRegistries.field_243657_i, chunk);
		func_230352_b_(world, new StructureManager(), chunk);
		func_225551_a_(new WorldGenRegion(world), chunk);
		BiomeManager biomes = new BiomeManager(field_235948_b_);
		func_230350_a_(world.func_72905_C(), biomes, chunk, GenerationStage.Carving.AIR);
		func_230350_a_(world.func_72905_C(), biomes, chunk, GenerationStage.Carving.LIQUID);
	}

	/** Column biomes from the provider, sampled at each column's quarter-resolution cell. */
	public void func_242706_a(Registry<Biome> registry, IChunk chunk) {
		int x0 = chunk.func_76632_l().field_77276_a << 4, z0 = chunk.func_76632_l().field_77275_b << 4;
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				chunk.setColumnBiome(x, z, field_235948_b_.func_225526_b_((x0 + x) >> 2, 0, (z0 + z) >> 2));
			}
		}
	}

	public abstract void func_230352_b_(IWorld world, StructureManager structures, IChunk chunk);

	public abstract void func_225551_a_(WorldGenRegion region, IChunk chunk);

	/** Stand-in biomes carry no carvers, so a generator carves only what it brings itself. */
	public void func_230350_a_(long seed, BiomeManager biomes, IChunk chunk, GenerationStage.Carving stage) {
	}

	/** The height above the top block of a column, as the given heightmap counts it. */
	public abstract int func_230355_a_(int x, int z, Heightmap.Type type);

	public int func_230356_f_() {
		return 63;
	}
}

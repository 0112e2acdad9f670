// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.provider.SingleBiomeProvider;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public class FlatChunkGenerator extends ChunkGenerator {
	private final FlatGenerationSettings settings;

	public FlatChunkGenerator(FlatGenerationSettings settings) {
		super(new SingleBiomeProvider(settings.getBiome()), new DimensionStructuresSettings(false));
		this.settings = settings;
	}

	@Override
	public void func_230352_b_(IWorld world, StructureManager structures, IChunk chunk) {
		List<BlockState> layers = settings.getLayers();
		int x0 = chunk.func_76632_l().field_77276_a << 4, z0 = chunk.func_76632_l().field_77275_b << 4;
		BlockPos.Mutable pos = new BlockPos.Mutable();
		for (int y = 0; y < layers.size(); y++) {
			for (int x = 0; x < 16; x++) {
				for (int z = 0; z < 16; z++) {
					pos.func_181079_c(x0 + x, y, z0 + z);
					chunk.func_177436_a(pos, layers.get(y), false);
				}
			}
		}
	}

	@Override
	public void func_225551_a_(WorldGenRegion region, IChunk chunk) {
	}

	/**
	 * Gives the layer count for any type; the game stops at the highest layer the heightmap
	 * accepts, so top air layers lower its result.
	 */
	@Override
	public int func_230355_a_(int x, int z, Heightmap.Type type) {
		return settings.getLayers().size();
	}
}

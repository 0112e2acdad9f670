// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen.feature.structure;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

/** One structure in one chunk: its pieces are laid out first, then placed into a world. */
public abstract class StructureStart<C extends IFeatureConfig> {
	protected final List<TemplateStructurePiece> pieces = new ArrayList<>();
	private final Structure<C> structure;

	public StructureStart(Structure<C> structure, int chunkX, int chunkZ, long seed) {
		this.structure = structure;
	}

	public Structure<C> func_214627_k() {
		return structure;
	}

	/** Lays out the pieces. */
	public abstract void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templates, int chunkX, int chunkZ, Biome biome, C config);

	public List<TemplateStructurePiece> getPieces() {
		return pieces;
	}

	public void place(IWorld world) {
		for (TemplateStructurePiece piece : pieces) piece.place(world);
	}
}

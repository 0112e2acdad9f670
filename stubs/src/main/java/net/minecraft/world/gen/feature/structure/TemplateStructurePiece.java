// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.feature.template.Template;

/** A template at a position. */
public class TemplateStructurePiece {
	private final Template template;
	private final BlockPos pos;

	public TemplateStructurePiece(Template template, BlockPos pos) {
		this.template = template;
		this.pos = pos;
	}

	public Template getTemplate() {
		return template;
	}

	public BlockPos getPos() {
		return pos;
	}

	public void place(IWorld world) {
		template.place(world, pos);
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;

/** A block hanging on a wall, standing on a floor or hanging from a ceiling. */
public class HorizontalFaceBlock extends HorizontalBlock {
	public static final EnumProperty<AttachFace> field_196366_M = BlockStateProperties.field_208158_K;

	protected HorizontalFaceBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	/** Tries the clicked face first, then the directions the player looks along; the first valid placement wins. */
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		for (Direction d : context.func_196009_e()) {
			BlockState state;
			if (d.func_176740_k() == Direction.Axis.Y) {
				state = func_176223_P().func_206870_a(field_196366_M, d == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR).func_206870_a(field_185512_D, context.func_195992_f());
			} else {
				state = func_176223_P().func_206870_a(field_196366_M, AttachFace.WALL).func_206870_a(field_185512_D, d.func_176734_d());
			}
			if (state.func_196955_c(context.func_195991_k(), context.func_195995_a())) return state;
		}
		return null;
	}
}

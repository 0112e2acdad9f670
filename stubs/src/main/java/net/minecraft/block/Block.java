// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorldReader;

public class Block extends AbstractBlock {
	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState defaultState;

	public Block(AbstractBlock.Properties properties) {
		super(properties);
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		func_206840_a(builder);
		field_176227_L = builder.create(BlockState::new);
		func_180632_j(field_176227_L.func_177621_b());
	}

	/** A box given in sixteenths of a block. */
	public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return VoxelShapes.func_197873_a(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
	}

	public static boolean func_220055_a(IWorldReader world, BlockPos pos, Direction side) {
		// Unlike the game, which also refuses a downward face for blocks tagged as unstable at the
		// bottom centre, this stub only asks the state's own face check.
		return world.func_180495_p(pos).func_224755_d(world, pos, side);
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	public final BlockState func_176223_P() {
		return defaultState;
	}

	protected final void func_180632_j(BlockState state) {
		defaultState = state;
	}

	public BlockState func_196258_a(BlockItemUseContext context) {
		return func_176223_P();
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}

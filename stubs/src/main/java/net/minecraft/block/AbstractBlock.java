// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.pathfinding.PathType;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	protected final Material field_149764_J;
	private final FluidState fluid;

	public AbstractBlock(Properties properties) {
		field_149764_J = properties.material;
		// The fluid depends on the material here; the game's base block always gives the empty
		// fluid.
		fluid = field_149764_J.func_76224_d() ? new FluidState() : FluidState.EMPTY;
	}

	public boolean func_196266_a(BlockState state, IBlockReader reader, BlockPos pos, PathType type) {
		// The path type is ignored here; the game tests water for WATER and the collision shape
		// otherwise.
		return !field_149764_J.func_76230_c();
	}

	public BlockRenderType func_149645_b(BlockState state) {
		return BlockRenderType.MODEL;
	}

	public boolean func_220074_n(BlockState state) {
		return false;
	}

	/**
	 * The shape depends on the material here; the game's default is always a full cube.
	 */
	public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {
		return field_149764_J.func_76230_c() ? VoxelShapes.func_197868_b() : VoxelShapes.func_197880_a();
	}

	public VoxelShape func_220071_b(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {
		return field_149764_J.func_76230_c() ? func_220053_a(state, reader, pos, context) : VoxelShapes.func_197880_a();
	}

	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		return state;
	}

	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		return state;
	}

	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		return ActionResultType.PASS;
	}

	/** Called by the world when the state at pos is replaced; the world itself drops a tile entity that no longer fits. */
	public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
	}

	public boolean func_149744_f(BlockState state) {
		return false;
	}

	public int func_180656_a(BlockState state, IBlockReader reader, BlockPos pos, Direction side) {
		return 0;
	}

	public int func_176211_b(BlockState state, IBlockReader reader, BlockPos pos, Direction side) {
		return 0;
	}

	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
		return true;
	}

	public FluidState func_204507_t(BlockState state) {
		return fluid;
	}

	/**
	 * Always false here; Forge answers true for ITileEntityProvider blocks.
	 */
	public boolean hasTileEntity(BlockState state) {
		return false;
	}

	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return null;
	}

	public static class Properties {
		private final Material material;

		private Properties(Material material) {
			this.material = material;
		}

		public static Properties func_200945_a(Material material) {
			return new Properties(material);
		}
	}
}

/*
 * Places a floor block that takes its facing from the placement context, keeps one item in a
 * BookDisplayTileEntity and mirrors its presence in the HAS_ITEM flag. Server-side clicks return,
 * show or insert the item, then rewrite the flag through updateBlockItemState, and that flag also
 * drives the redstone output. Swapping the block for a different one drops the item through
 * popItem. The outline follows the facing while the other shape methods return the flat base.
 */
package com.lanrilix.mystcraft2.common.block;

import com.lanrilix.mystcraft2.common.tileentities.BookDisplayTileEntity;
import com.lanrilix.mystcraft2.common.tileentities.ModTileEntityTypes;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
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
import net.minecraft.world.World;

public class BookDisplayBlock extends Block {

	public BookDisplayBlock(AbstractBlock.Properties properties) {
		super(properties);
		// Default state faces NORTH and holds no item.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH)
				.func_206870_a(HAS_ITEM, false));
	}

	/**
	 * FACING reuses HorizontalBlock's facing property, so it holds only horizontal directions.
	 */
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	public static final BooleanProperty HAS_ITEM = BooleanProperty.func_177716_a("has_item");

	/**
	 * The base is a full-width slab 3 high; each stepped shape adds three boxes 4 high rising by 2
	 * per step, e.g. WEST spans y 2 to 6, 4 to 8 and 6 to 10.
	 */
	public static final VoxelShape SHAPE_BASE = Block.func_208617_a(0, 0, 0, 16, 3, 16);
	/**
	 * Step edges split x 1 to 14 into three widths of about 4.333 (1, 5.333333, 9.666667, 14); the
	 * other facings turn the same steps, EAST's lowest step sitting at x 10.67 to 15.
	 */
	public static final VoxelShape SHAPE_WEST = VoxelShapes.func_216384_a(
			Block.func_208617_a(1, 2, 0, 5.333333, 6, 16), Block.func_208617_a(5.333333, 4, 0, 9.666667, 8, 16),
			Block.func_208617_a(9.666667, 6, 0, 14, 10, 16), SHAPE_BASE);
	public static final VoxelShape SHAPE_NORTH = VoxelShapes.func_216384_a(
			Block.func_208617_a(0, 2, 1, 16, 6, 5.333333), Block.func_208617_a(0, 4, 5.333333, 16, 8, 9.666667),
			Block.func_208617_a(0, 6, 9.666667, 16, 10, 14), SHAPE_BASE);
	public static final VoxelShape SHAPE_EAST = VoxelShapes.func_216384_a(
			Block.func_208617_a(10.666667, 2, 0, 15, 6, 16), Block.func_208617_a(6.333333, 4, 0, 10.666667, 8, 16),
			Block.func_208617_a(2, 6, 0, 6.333333, 10, 16), SHAPE_BASE);
	public static final VoxelShape SHAPE_SOUTH = VoxelShapes.func_216384_a(
			Block.func_208617_a(0, 2, 10.666667, 16, 6, 15), Block.func_208617_a(0, 4, 6.333333, 16, 8, 10.666667),
			Block.func_208617_a(0, 6, 2, 16, 10, 6.333333), SHAPE_BASE);

	// ============================================================
	// Functionality
	// ============================================================

	@Override
	public boolean func_196266_a(BlockState blockState, IBlockReader reader, BlockPos blockPos, PathType pathType) {
		// Returns false for every path type.
		return false;
	}

	public BlockRenderType func_149645_b(BlockState blockState) {
		return BlockRenderType.MODEL;
	}

	public VoxelShape func_196247_c(BlockState blockState, IBlockReader reader, BlockPos blockPos) {
		// This method and func_220071_b return only the flat base, so the steps exist only in the
		// outline from func_220053_a.
		return SHAPE_BASE;
	}

	@Override
	public boolean func_220074_n(BlockState blockState) {
		return true;
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// Unlike the arm block, no superclass state is consulted and null is never returned.
		World world = context.func_195991_k();
		ItemStack itemStack = context.func_195996_i();
		CompoundNBT nbt = itemStack.func_77978_p();
		PlayerEntity player = context.func_195999_j();

		boolean hasItem = false;
		// HAS_ITEM starts true only when field_72995_K is false, a player passing func_195070_dx
		// is present, and the stack NBT holds a BlockEntityTag with an Item key.
		if (!world.field_72995_K && player != null && nbt != null && player.func_195070_dx()
				&& nbt.func_74764_b("BlockEntityTag")) {
			CompoundNBT blockEntityTag = nbt.func_74775_l("BlockEntityTag");
			if (blockEntityTag.func_74764_b("Item")) {
				hasItem = true;
			}
		}

		// Facing is the context's func_195992_f direction passed through func_176734_d.
		return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d())
				.func_206870_a(HAS_ITEM, hasItem);
	}

	@Override
	public VoxelShape func_220071_b(BlockState blockState, IBlockReader reader, BlockPos blockPos, ISelectionContext context) {
		return SHAPE_BASE;
	}

	@Override
	public VoxelShape func_220053_a(BlockState blockState, IBlockReader reader, BlockPos blockPos, ISelectionContext context) {
		// SHAPE_BASE is the fallback for any value not listed.
		switch (blockState.func_177229_b(FACING)) {
		case NORTH:
			return SHAPE_NORTH;
		case SOUTH:
			return SHAPE_SOUTH;
		case EAST:
			return SHAPE_EAST;
		case WEST:
			return SHAPE_WEST;
		default:
			return SHAPE_BASE;
		}
	}

	@Override
	public BlockState func_185499_a(BlockState blockState, Rotation rotation) {
		// FACING is mapped through the rotation; HAS_ITEM is kept.
		return blockState.func_206870_a(FACING, rotation.func_185831_a(blockState.func_177229_b(FACING)));
	}

	@Override
	public BlockState func_185471_a(BlockState blockState, Mirror mirror) {
		// Mirroring turns FACING into a Rotation and applies it through func_185907_a.
		return blockState.func_185907_a(mirror.func_185800_a(blockState.func_177229_b(FACING)));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Both properties must be registered for the default state and HAS_ITEM updates to work.
		builder.func_206894_a(FACING, HAS_ITEM);
	}

	// ============================================================
	// Tile entity interaction
	// ============================================================

	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// A new tile entity per call from the BOOK_DISPLAY type.
		return ModTileEntityTypes.BOOK_DISPLAY.get().func_200968_a();
	}

	@SuppressWarnings("deprecation")
	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand,
			BlockRayTraceResult result) {
		// Clicks with func_201670_d true are consumed without change.
		if (world.func_201670_d()) {
			return ActionResultType.CONSUME;

		}

		TileEntity tileEntity = world.func_175625_s(pos);
		if (!(tileEntity instanceof BookDisplayTileEntity)) {
			return ActionResultType.PASS;
		}
		BookDisplayTileEntity book = (BookDisplayTileEntity) tileEntity;

		/*
		 * If the user interacted with an item on the bookstand, return that item to the
		 * player
		 */
		if (hand.equals(Hand.MAIN_HAND) && book.hasItem() && player.func_184586_b(hand).func_190926_b()
				&& player.func_225608_bj_()) {
			// Checked before the GUI branch, which matches every main-hand click on a filled
			// holder; the item returns only with an empty main hand and func_225608_bj_ true.
			ItemStack stack = book.getItem();
			if (stack.func_190926_b()) {
				return ActionResultType.CONSUME;
			}
			book.clearItem();
			player.func_191521_c(stack);
			player.field_71069_bz.func_75142_b();

			// Update block state (model)
			updateBlockItemState(world, pos, state, false);

			return ActionResultType.SUCCESS;
		}

		/*
		 * Otherwise, if the bookstand holds an item, open its GUI
		 */
		if (hand.equals(Hand.MAIN_HAND) && book.hasItem()) {
			// Any other main-hand click on a filled holder opens the GUI without moving the item.
			book.showGUI((ServerPlayerEntity) player);
			return ActionResultType.CONSUME;
		}

		if (hand.equals(Hand.MAIN_HAND) && !book.hasItem()) {
			// The full held stack goes in and the hand becomes ItemStack.field_190927_a; an empty
			// hand or a stack refused by isValidItem ends with CONSUME and nothing stored.
			ItemStack stack = player.func_184586_b(hand);
			if (stack.func_190926_b()) {
				return ActionResultType.CONSUME;
			}

			// Check for valid item
			if (!book.isValidItem(stack)) {
				return ActionResultType.CONSUME;
			}
			book.setItem(stack);
			player.func_184611_a(hand, ItemStack.field_190927_a);
			player.field_71069_bz.func_75142_b();

			// Update block state (model)
			updateBlockItemState(world, pos, state, true);

			return ActionResultType.SUCCESS;
		}

		// Off-hand clicks reach here.
		return ActionResultType.PASS;
	}

	// If block has been swapped by replaceBlock or func_175656_a (etc)
	@Override
	public void func_196243_a(final BlockState state, final World world, final BlockPos blockPos,
			final BlockState newState, boolean moved) {
		// A replacement by this same block, as when updateBlockItemState flips HAS_ITEM, returns
		// before dropping or calling super.
		if (state.func_203425_a(newState.func_177230_c()))
			return;

		// Remove any items
		if (state.func_177229_b(HAS_ITEM)) {
			popItem(state, world, blockPos);
		}
		super.func_196243_a(state, world, blockPos, newState, moved);
	}

	private void popItem(final BlockState state, final World world, final BlockPos blockPos) {

		TileEntity tileEntity = world.func_175625_s(blockPos);

		if (!(tileEntity instanceof BookDisplayTileEntity)) {
			return;
		}
		BookDisplayTileEntity displayTileEntity = (BookDisplayTileEntity) tileEntity;

		Direction direction = state.func_177229_b(FACING);
		// The drop is a copy placed a quarter block along FACING's func_82601_c and func_82599_e
		// steps and one block up, after which the tile entity is emptied.
		ItemStack stack = displayTileEntity.getItem().func_77946_l();

		float xOffset = .25F * direction.func_82601_c();
		float zOffset = .25F * direction.func_82599_e();

		ItemEntity itemEntity = new ItemEntity(world, blockPos.func_177958_n() + .5 + xOffset,
				blockPos.func_177956_o() + 1, blockPos.func_177952_p() + .5 + zOffset, stack);
		itemEntity.func_174869_p();
		world.func_217376_c(itemEntity);
		displayTileEntity.clearItem();
	}

	public static void updateBlockItemState(World world, BlockPos blockPos, BlockState blockState, boolean hasBook) {
		// Writes the given state with HAS_ITEM replaced, flag value 3; both interaction branches
		// call it after changing the tile entity.
		world.func_180501_a(blockPos, blockState.func_206870_a(HAS_ITEM, hasBook), 3);
	}

	/*
	 * Emits redstone power while an item is held
	 */
	public boolean func_149744_f(BlockState blockState) {
		// True for every state; HAS_ITEM only sets the strength.
		return true;
	}

	@SuppressWarnings("deprecation")
	public int func_180656_a(BlockState state, IBlockReader blockReader, BlockPos blockPos, Direction direction) {
		// 15 on every side while HAS_ITEM is set, else 0.
		return state.func_177229_b(HAS_ITEM) ? 15 : 0;
	}

	@SuppressWarnings("deprecation")
	public int func_176211_b(BlockState state, IBlockReader blockReader, BlockPos blockPos,
			Direction direction) {
		// 15 only toward UP, and only while HAS_ITEM is set.
		return direction == Direction.UP && state.func_177229_b(HAS_ITEM) ? 15 : 0;
	}

}

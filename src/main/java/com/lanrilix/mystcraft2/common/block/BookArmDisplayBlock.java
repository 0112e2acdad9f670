/*
 * Places a wall- or floor-mounted holder that keeps one item in a BookArmDisplayTileEntity and
 * mirrors whether it holds one in the HAS_ITEM block-state flag. Server-side clicks do one of
 * three things: hand the stored item back, open the tile entity's GUI, or insert the held item.
 * Each insert or removal then rewrites the state through updateBlockItemState. HAS_ITEM sets the
 * redstone output, and when the block is swapped for a different block, a set flag makes popItem
 * drop the item into the world. Outline shapes depend on attach face and facing, and ceiling
 * placement is refused.
 */
package com.lanrilix.mystcraft2.common.block;

import com.lanrilix.mystcraft2.common.tileentities.BookArmDisplayTileEntity;
import com.lanrilix.mystcraft2.common.tileentities.ModTileEntityTypes;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalFaceBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class BookArmDisplayBlock extends HorizontalFaceBlock {

	public BookArmDisplayBlock(AbstractBlock.Properties properties) {
		super(properties);
		// The default state faces NORTH, hangs on a WALL and holds nothing; HAS_ITEM is static, so
		// it is already set here although it is declared further down.
		this.func_180632_j(this.field_176227_L.func_177621_b()
				.func_206870_a(HorizontalFaceBlock.field_185512_D, Direction.NORTH)
						.func_206870_a(HorizontalFaceBlock.field_196366_M, AttachFace.WALL)
								.func_206870_a(HAS_ITEM, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// All three properties must be registered here, otherwise the constructor's default state
		// and every HAS_ITEM update would fail on an unknown property.
		builder.func_206894_a(HorizontalFaceBlock.field_185512_D,
				HorizontalFaceBlock.field_196366_M, HAS_ITEM);
	}

	// ==========
	// Shapes
	// ==========

	public static final VoxelShape SHAPE_FLOOR_BASE = Block.func_208617_a(4, 0, 4, 12, 3, 12);
	/**
	 * The post (y 2 to 10) overlaps both the base (y 0 to 3) and the plate (y 7 to 10), so the
	 * three boxes form one connected solid.
	 */
	public static final VoxelShape SHAPE_FLOOR_ARM = Block.func_208617_a(6, 2, 6, 10, 10, 10);
	public static final VoxelShape SHAPE_FLOOR_PLATE = Block.func_208617_a(2, 7, 2, 14, 10, 14);
	public static final VoxelShape SHAPE_FLOOR_COMMON = VoxelShapes.func_216384_a(SHAPE_FLOOR_BASE,
			SHAPE_FLOOR_ARM, SHAPE_FLOOR_PLATE);

	/**
	 * Each floor variant adds one box to the common shape; with the factors worked out (4 * 2 = 8,
	 * 4.5 * 2 = 9, 6.5 * 2 = 13, 7 * 2 = 14) the EAST box spans x 8 to 14, y 9 to 13, z 2 to 14.
	 */
	public static final VoxelShape SHAPE_FLOOR_EAST = VoxelShapes.func_197872_a(SHAPE_FLOOR_COMMON, Block
			.func_208617_a(4 * 2, 4.5 * 2, 1 * 2, 14, 6.5 * 2, 7 * 2));
	/**
	 * WEST takes the other half, x 2 to 8; NORTH and SOUTH below use x 2 to 14 with z 2 to 8 and z
	 * 8 to 14 respectively.
	 */
	public static final VoxelShape SHAPE_FLOOR_WEST = VoxelShapes.func_197872_a(SHAPE_FLOOR_COMMON,
			Block.func_208617_a(2, 4.5 * 2, 1 * 2, 4 * 2, 6.5 * 2, 7 * 2));
	public static final VoxelShape SHAPE_FLOOR_NORTH = VoxelShapes.func_197872_a(SHAPE_FLOOR_COMMON,
			Block.func_208617_a(2, 4.5 * 2, 1 * 2, 7 * 2, 6.5 * 2, 4 * 2));
	public static final VoxelShape SHAPE_FLOOR_SOUTH = VoxelShapes.func_197872_a(SHAPE_FLOOR_COMMON,
			Block.func_208617_a(2, 4.5 * 2, 4 * 2, 7 * 2, 6.5 * 2, 7 * 2));

	

	/**
	 * Each wall shape has three boxes: a thin pad at one block edge, a short arm, and a taller
	 * piece from y 0 to 10; for WEST the pad spans x 14 to 16.
	 */
	public static final VoxelShape SHAPE_WALL_WEST = VoxelShapes.func_216384_a(
			Block.func_208617_a(7 * 2, 0.5 * 2, 2 * 2, 16, 4.5 * 2, 6 * 2),
			Block.func_208617_a(7, 1 * 2, 3 * 2, 14, 5, 5 * 2),
			Block.func_208617_a(5, 0 * 2, 1 * 2, 9, 5 * 2, 7 * 2));
	public static final VoxelShape SHAPE_WALL_EAST = VoxelShapes.func_216384_a(
			Block.func_208617_a(0, 0.5 * 2, 2 * 2, 1 * 2, 4.5 * 2, 6 * 2),
			Block.func_208617_a(2, 1 * 2, 3 * 2, 9, 5, 5 * 2),
			Block.func_208617_a(7, 0 * 2, 1 * 2, 11, 5 * 2, 7 * 2));
	/**
	 * SOUTH and NORTH put the pad at z 0 to 2 and z 14 to 16, matching EAST's x 0 to 2 and WEST's
	 * x 14 to 16.
	 */
	public static final VoxelShape SHAPE_WALL_SOUTH = VoxelShapes.func_216384_a(
			Block.func_208617_a(4, 0.5 * 2, 0 * 2, 6 * 2, 4.5 * 2, 1 * 2),
			Block.func_208617_a(6, 1 * 2, 1 * 2, 5 * 2, 5, 9),
			Block.func_208617_a(2, 0 * 2, 7, 7 * 2, 5 * 2, 11));
	public static final VoxelShape SHAPE_WALL_NORTH = VoxelShapes.func_216384_a(
			Block.func_208617_a(4, 0.5 * 2, 7 * 2, 6 * 2, 4.5 * 2, 8 * 2),
			Block.func_208617_a(6, 1 * 2, 7, 5 * 2, 5, 7 * 2),
			Block.func_208617_a(2, 0 * 2, 5, 7 * 2, 5 * 2, 9));

	/**
	 * The model, the redstone output and the drop on replacement all read this flag rather than
	 * the tile entity, so it must track the tile entity's contents.
	 */
	public static final BooleanProperty HAS_ITEM = BooleanProperty.func_177716_a("has_item");

	
	// ==========
	// Functionality
	// ==========

	@Override
	public boolean func_196266_a(BlockState blockState, IBlockReader reader, BlockPos blockPos, PathType pathType) {
		// Returns false for every path type, whatever the state.
		return false;
	}

	@Override
	public boolean func_220074_n(BlockState blockState) {
		return true;
	}

	/**
	 * Wall placement tests the block on the side given by the facing's func_176734_d against that
	 * facing; the default branch covers FLOOR and tests the block below with Direction.UP.
	 */
	@Override
	public boolean func_196260_a(BlockState state, IWorldReader worldReader, BlockPos blockPos) {
		switch (state.func_177229_b(field_196366_M)) {
		case WALL:
			Direction direction = state.func_177229_b(field_185512_D);
			BlockPos neighborPos = blockPos.func_177972_a(direction.func_176734_d());
			BlockState neighborState = worldReader.func_180495_p(neighborPos);

			return neighborState.func_224755_d(worldReader, neighborPos, direction);
		case CEILING:
			// Ceiling attachment is always refused; the shape method's default branch still maps
			// that face to floor shapes.
			return false;
		default:
			return func_220055_a(worldReader, blockPos.func_177977_b(), Direction.UP);
		}
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// The superclass picks face and facing and may return null, which is passed straight
		// through before HAS_ITEM is set.
		BlockState defaultState = super.func_196258_a(context);
		if (defaultState == null) {
			return defaultState;
		}

		World world = context.func_195991_k();
		ItemStack itemStack = context.func_195996_i();
		CompoundNBT nbt = itemStack.func_77978_p();
		PlayerEntity player = context.func_195999_j();

		boolean hasItem = false;
		// HAS_ITEM starts true only when field_72995_K is false, a player is present and passes
		// func_195070_dx, and the stack NBT has a BlockEntityTag containing Item; a stack without
		// NBT yields false.
		if (!world.field_72995_K && player != null && nbt != null && player.func_195070_dx()
				&& nbt.func_74764_b("BlockEntityTag")) {
			CompoundNBT blockEntityTag = nbt.func_74775_l("BlockEntityTag");
			if (blockEntityTag.func_74764_b("Item")) {
				hasItem = true;
			}
		}

		return defaultState.func_206870_a(HAS_ITEM, hasItem);
	}

	@Override
	public VoxelShape func_220053_a(BlockState blockState, IBlockReader blockReader, BlockPos pos,
			ISelectionContext context) {
		// CEILING has no shapes of its own and falls into the floor branch; within each face, any
		// facing other than EAST, WEST or SOUTH gets the NORTH shape.
		switch (blockState.func_177229_b(HorizontalFaceBlock.field_196366_M)) {
		case WALL:
			switch (blockState.func_177229_b(HorizontalFaceBlock.field_185512_D)) {
			case EAST:
				return SHAPE_WALL_EAST;
			case WEST:
				return SHAPE_WALL_WEST;
			case SOUTH:
				return SHAPE_WALL_SOUTH;
			default:
				return SHAPE_WALL_NORTH;
			}
		default:
			switch (blockState.func_177229_b(HorizontalFaceBlock.field_185512_D)) {
			case EAST:
				return SHAPE_FLOOR_EAST;
			case WEST:
				return SHAPE_FLOOR_WEST;
			case SOUTH:
				return SHAPE_FLOOR_SOUTH;
			default:
				return SHAPE_FLOOR_NORTH;
			}
		}
	}

	// ==========
	// Gui / Tileentity
	// ==========

	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// Each call builds a new tile entity from the registered BOOK_ARMDISPLAY type.
		return ModTileEntityTypes.BOOK_ARMDISPLAY.get().func_200968_a();
	}

	@SuppressWarnings("deprecation")
	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand,
			BlockRayTraceResult result) {
		// With func_201670_d true the click is consumed unchanged, so every item move below runs
		// only when it is false.
		if (world.func_201670_d()) {
			return ActionResultType.CONSUME;

		}

		TileEntity tileEntity = world.func_175625_s(pos);
		if (!(tileEntity instanceof BookArmDisplayTileEntity)) {
			// Without the expected tile entity the click passes on, leaving item and state
			// untouched.
			return ActionResultType.PASS;
		}
		BookArmDisplayTileEntity bookArm = (BookArmDisplayTileEntity) tileEntity;

		/*
		 * If the user interacted with an item on the bookstand, return that item to the
		 * player
		 */
		if (hand.equals(Hand.MAIN_HAND) && bookArm.hasItem() && player.func_184586_b(hand).func_190926_b()
				&& player.func_225608_bj_()) {
			// This branch must precede the GUI branch, which matches every case this one does, or
			// the stored item could never be taken back.
			ItemStack stack = bookArm.getItem();
			if (stack.func_190926_b()) {
				return ActionResultType.CONSUME;
			}
			// The tile entity is emptied before the stack goes to the player, and only then is the
			// flag reset.
			bookArm.clearItem();
			player.func_191521_c(stack);
			player.field_71069_bz.func_75142_b();

			// Update block state (model)
			updateBlockItemState(world, pos, state, false);

			return ActionResultType.SUCCESS;
		}

		/*
		 * Otherwise, if the bookstand holds an item, open its GUI
		 */
		if (hand.equals(Hand.MAIN_HAND) && bookArm.hasItem()) {
			// The player is cast to ServerPlayerEntity; this point is reached only when
			// func_201670_d was false.
			bookArm.showGUI((ServerPlayerEntity) player);
			return ActionResultType.CONSUME;
		}

		if (hand.equals(Hand.MAIN_HAND) && !bookArm.hasItem()) {
			// Inserting takes the whole held stack and sets the hand to ItemStack.field_190927_a;
			// an empty hand or an item refused by isValidItem consumes the click with nothing
			// stored.
			ItemStack stack = player.func_184586_b(hand);
			if (stack.func_190926_b()) {
				return ActionResultType.CONSUME;
			}

			// Check for valid item
			if (!bookArm.isValidItem(stack)) {
				return ActionResultType.CONSUME;
			}
			bookArm.setItem(stack);
			player.func_184611_a(hand, ItemStack.field_190927_a);
			player.field_71069_bz.func_75142_b();

			// Update block state (model)
			updateBlockItemState(world, pos, state, true);

			return ActionResultType.SUCCESS;
		}

		// Off-hand clicks end here, since each branch above requires the main hand.
		return ActionResultType.PASS;
	}

	// If block has been swapped by replaceBlock or func_175656_a (etc)
	@Override
	public void func_196243_a(final BlockState state, final World world, final BlockPos blockPos,
			final BlockState newState, boolean moved) {
		// A new state of this same block, such as the one updateBlockItemState writes, returns
		// before both the drop and the superclass call, so toggling HAS_ITEM never spills the
		// item.
		if (state.func_203425_a(newState.func_177230_c()))
			return;

		// Remove any items
		if (state.func_177229_b(HAS_ITEM)) {
			popItem(state, world, blockPos);
		}
		// The drop happens before the superclass call, while popItem can still read the tile
		// entity.
		super.func_196243_a(state, world, blockPos, newState, moved);
	}

	private void popItem(final BlockState state, final World world, final BlockPos blockPos) {

		TileEntity tileEntity = world.func_175625_s(blockPos);

		if (!(tileEntity instanceof BookArmDisplayTileEntity)) {
			return;
		}
		BookArmDisplayTileEntity bookArm = (BookArmDisplayTileEntity) tileEntity;

		Direction direction = state.func_177229_b(HorizontalFaceBlock.field_185512_D);
		// A copy of the stored stack is spawned, and the tile entity is cleared afterwards.
		ItemStack stack = bookArm.getItem().func_77946_l();

		// The drop shifts a quarter block by the facing's func_82601_c and func_82599_e values;
		// with 1 and 0 it appears at x + 0.75, z + 0.5, one block above the position.
		float xOffset = .25F * direction.func_82601_c();
		float zOffset = .25F * direction.func_82599_e();

		ItemEntity itemEntity = new ItemEntity(world, blockPos.func_177958_n() + .5 + xOffset,
				blockPos.func_177956_o() + 1, blockPos.func_177952_p() + .5 + zOffset, stack);
		itemEntity.func_174869_p();
		world.func_217376_c(itemEntity);
		bookArm.clearItem();
	}

	public static void updateBlockItemState(World world, BlockPos blockPos, BlockState blockState, boolean hasBook) {
		// Writes the given state with HAS_ITEM replaced, passing flag value 3; both interaction
		// branches call this after changing the tile entity.
		world.func_180501_a(blockPos, blockState.func_206870_a(HAS_ITEM, hasBook), 3);
	}

	/*
	 * Emits redstone power while an item is held
	 */
	public boolean func_149744_f(BlockState blockState) {
		// Returns true for every state, even with no item; only the power values below depend on
		// HAS_ITEM.
		return true;
	}

 
	public int func_180656_a(BlockState state, IBlockReader blockReader, BlockPos blockPos, Direction direction) {
		// Strength 15 toward any direction while HAS_ITEM is set, otherwise 0.
		return state.func_177229_b(HAS_ITEM) ? 15 : 0;
	}

	
	public int func_176211_b(BlockState state, IBlockReader blockReader, BlockPos blockPos,
			Direction direction) {
		// Unlike the method above, this gives 15 only when direction is UP and HAS_ITEM is set;
		// every other direction gets 0.
		return direction == Direction.UP && state.func_177229_b(HAS_ITEM) ? 15 : 0;
	}

}

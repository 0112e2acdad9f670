/*
 * Wall, floor or ceiling mounted display block that holds one item in a BookMountDisplayTileEntity
 * and mirrors whether it holds one in the HAS_ITEM state flag. Server-side use adds or removes the
 * item or opens its GUI through the tile entity. After each add or remove, updateBlockItemState
 * rewrites the flag so the block state and the tile entity agree. The flag, not the tile entity,
 * drives the redstone output and decides on replacement whether popItem drops the held item, so
 * every change to the held item must be followed by a flag update.
 */
package com.lanrilix.mystcraft2.common.block;

import com.lanrilix.mystcraft2.common.tileentities.BookMountDisplayTileEntity;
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
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class BookMountDisplayBlock extends HorizontalFaceBlock {

	/**
	 * True while the tile entity is expected to hold an item; written at placement and by
	 * updateBlockItemState, read by the redstone methods and by func_196243_a.
	 */
	public static final BooleanProperty HAS_ITEM = BooleanProperty.func_177716_a("has_item");

	/**
	 * Six 4x4x4 boxes in sixteenths of a block, one per mount side; each sits flush against one
	 * face of the cell and spans 6 to 10 on the other two axes.
	 */
	protected static final VoxelShape NORTH_AABB = Block.func_208617_a(6, 6, 12, 10, 10, 16);
	protected static final VoxelShape SOUTH_AABB = Block.func_208617_a(6, 6, 0, 10, 10, 4);
	protected static final VoxelShape WEST_AABB = Block.func_208617_a(12, 6, 6, 16, 10, 10);
	protected static final VoxelShape EAST_AABB = Block.func_208617_a(0, 6, 6, 4, 10, 10);
	protected static final VoxelShape UP_AABB = Block.func_208617_a(6, 0, 6, 10, 4, 10);
	protected static final VoxelShape DOWN_AABB = Block.func_208617_a(6, 12, 6, 10, 16, 10);

	public BookMountDisplayBlock(AbstractBlock.Properties properties) {
		super(properties);
		// Default state is facing NORTH, AttachFace.WALL and empty; every property set here has to
		// be one of those added in func_206840_a.
		func_180632_j(func_176223_P().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(field_196366_M, AttachFace.WALL).func_206870_a(HAS_ITEM, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// HAS_ITEM is registered alongside the two inherited properties so that states of this
		// block can carry it at all.
		builder.func_206894_a(field_185512_D, field_196366_M, HAS_ITEM);
	}

	@Override
	public boolean func_196266_a(BlockState blockState, IBlockReader reader, BlockPos blockPos, PathType pathtype) {
		// Reports false for every path type, whatever the state.
		return false;
	}

	@Override
	public boolean func_220074_n(BlockState blockState) {
		return true;
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// A null result from the parent means the block cannot be placed here, so it is passed
		// back unchanged.
		BlockState blockstate = super.func_196258_a(context);

		if (blockstate == null) return blockstate;

		World world = context.func_195991_k();
		ItemStack itemstack = context.func_195996_i();
		CompoundNBT compoundnbt = itemstack.func_77978_p();
		PlayerEntity playerentity = context.func_195999_j();
		boolean hasItem = false;
		// HAS_ITEM starts true only on the server side, with a placing player who passes
		// func_195070_dx, when the stack's tag has a BlockEntityTag holding an Item key; the same
		// stack placed client-side or by a player failing that check yields false.
		if (!world.field_72995_K && playerentity != null && compoundnbt != null && playerentity.func_195070_dx() && compoundnbt.func_74764_b("BlockEntityTag")) {
			CompoundNBT blockEntityTag = compoundnbt.func_74775_l("BlockEntityTag");
			if (blockEntityTag.func_74764_b("Item")) hasItem = true;
		}
		return blockstate.func_206870_a(HAS_ITEM, hasItem);
	}

	@SuppressWarnings("deprecation")
	@Override
	public VoxelShape func_220053_a(BlockState blockState, IBlockReader blockReader, BlockPos pos, ISelectionContext context) {
		// FLOOR picks UP_AABB (bottom 4 units) and any face other than FLOOR or WALL picks
		// DOWN_AABB (top 4 units). WALL picks by facing, with UP or DOWN facings falling back to
		// NORTH_AABB.
		switch (blockState.func_177229_b(field_196366_M)) {
			case FLOOR:
				return UP_AABB;
			case WALL:
				switch (blockState.func_177229_b(field_185512_D)) {
					case EAST:
						return EAST_AABB;
					case WEST:
						return WEST_AABB;
					case SOUTH:
						return SOUTH_AABB;
					case NORTH:
					default:
						return NORTH_AABB;
				}
			default:
				return DOWN_AABB;
		}
	}

	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// Every placed block gets a fresh tile entity from the registered BOOKMOUNT_DISPLAY type,
		// since hasTileEntity is always true.
		return ModTileEntityTypes.BOOKMOUNT_DISPLAY.get().func_200968_a();
	}

	@SuppressWarnings("deprecation")
	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult result) {
		// The client returns CONSUME at once, so everything below runs only on the server; the
		// ServerPlayerEntity cast in the GUI branch relies on this.
		if (world.func_201670_d()) return ActionResultType.CONSUME;
		TileEntity te = world.func_175625_s(pos);
		if (!(te instanceof BookMountDisplayTileEntity)) return ActionResultType.PASS;
		BookMountDisplayTileEntity tileentity = (BookMountDisplayTileEntity) te;
		// Branch order matters: this branch and the GUI branch both need the main hand and a held
		// item, so this stricter test (empty hand and func_225608_bj_ true) must come first or
		// removal could never be reached. Off-hand use falls through all three branches to PASS.
		if (hand.equals(Hand.MAIN_HAND) && tileentity.hasItem() && player.func_184586_b(hand).func_190926_b() && player.func_225608_bj_()) {
			// remove book
			ItemStack stack = tileentity.getItem();
			// hasItem is true but the stack is empty: the click is consumed without touching the
			// tile entity or the state.
			if (stack.func_190926_b()) return ActionResultType.CONSUME;
			tileentity.clearItem();
			player.func_191521_c(stack);
			player.field_71069_bz.func_75142_b();
			// Clearing the flag keeps the redstone output and func_196243_a in step with the now
			// empty tile entity.
			updateBlockItemState(world, pos, state, false);
			return ActionResultType.SUCCESS;
		}
		if (hand.equals(Hand.MAIN_HAND) && tileentity.hasItem()) {
			// Open GUI
			tileentity.showGUI((ServerPlayerEntity) player);
			return ActionResultType.CONSUME;
		}
		if (hand.equals(Hand.MAIN_HAND) && !tileentity.hasItem()) {
			// Add book
			ItemStack stack = player.func_184586_b(hand);
			// An empty hand, or a stack that isValidItem rejects, still returns CONSUME, so the
			// click does nothing more on this block.
			if (stack.func_190926_b()) return ActionResultType.CONSUME;
			if (!tileentity.isValidItem(stack)) return ActionResultType.CONSUME;
			tileentity.setItem(stack);
			// The held slot is replaced by the empty stack rather than shrunk, so the whole stack
			// handed to setItem leaves the hand.
			player.func_184611_a(hand, ItemStack.field_190927_a);
			player.field_71069_bz.func_75142_b();
			// Setting the flag is what lets a later break drop this item through popItem.
			updateBlockItemState(world, pos, state, true);
			return ActionResultType.SUCCESS;
		}
		return ActionResultType.PASS;
	}

	@Override
	public void func_196243_a(BlockState state, World world, BlockPos blockPos, BlockState newState, boolean moved) {
		// Returning early when the replacement is still this block keeps the flag change made by
		// updateBlockItemState from ejecting the item.
		if (state.func_203425_a(newState.func_177230_c())) return;
		// The drop is decided by the old state's HAS_ITEM flag, before the parent call below.
		if (state.func_177229_b(HAS_ITEM)) popItem(state, world, blockPos);
		super.func_196243_a(state, world, blockPos, newState, moved);
	}

	private void popItem(BlockState state, World world, BlockPos blockPos) {
		TileEntity tileentity = world.func_175625_s(blockPos);
		if (!(tileentity instanceof BookMountDisplayTileEntity)) return;
		BookMountDisplayTileEntity mountTileEntity = (BookMountDisplayTileEntity) tileentity;
		// Eject book
		Direction direction = state.func_177229_b(field_185512_D);
		// A copy is dropped, so clearing the tile entity afterwards cannot empty the spawned
		// stack.
		ItemStack itemstack = mountTileEntity.getItem().func_77946_l();
		// The item spawns a quarter block from the center along the facing and one block up; at
		// (10, 64, 20) with a facing whose x step is 1 and z step 0, it appears at (10.75, 65,
		// 20.5).
		float xOffset = 0.25F * direction.func_82601_c();
		float zOffset = 0.25F * direction.func_82599_e();
		ItemEntity itementity = new ItemEntity(world, blockPos.func_177958_n() + 0.5D + xOffset, blockPos.func_177956_o() + 1, blockPos.func_177952_p() + 0.5D + zOffset, itemstack);
		itementity.func_174869_p();
		world.func_217376_c(itementity);
		mountTileEntity.clearItem();
	}

	/*** Block property functions ***/

	// Update the blockState to indicate the display has an item
	public static void updateBlockItemState(World world, BlockPos blockPos, BlockState blockState, boolean hasBook) {
		// Flag 3 both notifies neighbors and sends the change to clients, so redstone readers see
		// the new output.
		world.func_180501_a(blockPos, blockState.func_206870_a(HAS_ITEM, hasBook), 3);
	}

	@Override
	public boolean func_149744_f(BlockState blockState) {
		return true;
	}

	@Override
	public int func_180656_a(BlockState state, IBlockReader blockReader, BlockPos blockPos, Direction direction) {
		// Full strength 15 whenever HAS_ITEM is set and 0 otherwise, for every direction asked.
		return state.func_177229_b(HAS_ITEM) ? 15 : 0;
	};

	@Override
	public int func_176211_b(BlockState state, IBlockReader blockReader, BlockPos blockPos, Direction direction) {
		// Same 15 or 0 rule, but only when the direction asked is UP; every other side gets 0.
		return direction == Direction.UP && state.func_177229_b(HAS_ITEM) ? 15 : 0;
	}
	
	@Override
	public boolean func_196260_a(BlockState state, IWorldReader worldReader, BlockPos blockPos) {
		// WALL steps from this position by func_176734_d of the facing and asks that neighbor's
		// state about its side toward the facing. CEILING tests the position from func_177984_a
		// against DOWN. FLOOR and any other value test the position from func_177977_b against UP.
		switch (state.func_177229_b(field_196366_M)) {
		case WALL:
			Direction direction = state.func_177229_b(field_185512_D);
			BlockPos blockpos = blockPos.func_177972_a(direction.func_176734_d());
			BlockState blockstate = worldReader.func_180495_p(blockpos);
			return blockstate.func_224755_d(worldReader, blockpos, direction);
		case CEILING:
			return func_220055_a(worldReader, blockPos.func_177984_a(), Direction.DOWN);
		case FLOOR:
		default:
			return func_220055_a(worldReader, blockPos.func_177977_b(), Direction.UP);
		}
	}
}

/*
 * Block entity that holds one linking item for the book display blocks, keeps it in saved data and
 * in step with clients, and can fill itself once from a loot table. setItem stores a single item,
 * calls func_70296_d and sets the block's HAS_ITEM property to match. func_189515_b writes the
 * item and any pending loot table; the same data feeds func_189517_E_ and func_189518_D_, and both
 * are read back through func_230337_a_. While a table is pending, func_73660_a periodically looks
 * for a nearby player and, depending on the treasure generation config, unpacks the table into the
 * held item. showGUI opens the linking book screen and links the player through the item's link
 * provider.
 */
package com.lanrilix.mystcraft2.common.tileentities;

import com.lanrilix.mystcraft2.api.linking.ILinkInfo;
import com.lanrilix.mystcraft2.client.gui.GuiHelpers;
import com.lanrilix.mystcraft2.common.block.BookDisplayBlock;
import com.lanrilix.mystcraft2.common.block.ModBlocks;
import com.lanrilix.mystcraft2.common.core.MystConfig;
import com.lanrilix.mystcraft2.common.item.LinkingItem;
import com.lanrilix.mystcraft2.common.linking.ILinkProvider;
import com.lanrilix.mystcraft2.common.linking.Link;
import com.lanrilix.mystcraft2.common.linking.LinkProvider;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.LootTable;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.util.Constants;

public class LinkingItemHolderTileEntity extends TileEntity implements ITickableTileEntity {

	/**
	 * No item is represented by the shared ItemStack.field_190927_a instance; hasItem, setItem,
	 * func_189515_b and showGUI test by identity against it, so only that exact instance counts as
	 * empty.
	 */
	private ItemStack item = ItemStack.field_190927_a;

	/**
	 * Pending loot table: non-null means the held item has not been generated yet, and
	 * unpackLootTable sets it to null before rolling.
	 */
	@Nullable
	private ResourceLocation lootTable;
	/**
	 * Seed for the roll; a zero seed is not written, and a missing seed reads back as 0.
	 */
	private long lootTableSeed;
	/**
	 * Countdown for func_73660_a; starting at 0 makes the first call check at once, after which
	 * checks repeat every 101 calls.
	 */
	private int checkInterval = 0;
	/**
	 * Set only in CREATIVE_LOCK mode; func_189515_b does not write it, so it lasts only for this
	 * instance.
	 */
	private boolean preventGeneration = false;

	public LinkingItemHolderTileEntity(TileEntityType<? extends LinkingItemHolderTileEntity> tileEntityType) {
		super(tileEntityType);
	}

	public boolean hasItem() {
		return item != ItemStack.field_190927_a;
	}

	public ItemStack getItem() {
		return item;
	}

	/**
	 * Stores one item taken from stack with func_77979_a(1), which may shrink the caller's stack,
	 * then updates the block; always returns true.
	 */
	public boolean setItem(ItemStack stack) {
		item = stack.func_77979_a(1);
		func_70296_d();

		// Necessary to update the HAS_ITEM blockstate property
		updateBlockState(func_195044_w(), item != ItemStack.field_190927_a);

		return true;
	}

	private void updateBlockState(BlockState current, boolean hasItem) {
		// A state without HAS_ITEM (air or another block after removal) is left alone.
		if (!current.func_235901_b_(BookDisplayBlock.HAS_ITEM)) return;
		// newState is the same instance when HAS_ITEM already has this value, so the identity test
		// skips a redundant world write.
		BlockState newState = current.func_206870_a(BookDisplayBlock.HAS_ITEM, hasItem);
		if (newState != current)
			field_145850_b.func_180501_a(func_174877_v(), newState, 3);
	}

	/**
	 * Passes the empty constant, so setItem leaves no item and sets HAS_ITEM to false.
	 */
	public void clearItem() {
		setItem(ItemStack.field_190927_a);
	}

	/**
	 * Accepts only stacks whose item is a LinkingItem; count and NBT are not checked.
	 */
	public boolean isValidItem(ItemStack stack) {
		return stack.func_77973_b() instanceof LinkingItem;
	}

	@Override
	public void func_70296_d() {
		super.func_70296_d();
		// Also calls func_184138_a with the current state as both old and new state; skipped while
		// func_145831_w is null.
		if (func_145831_w() != null)
			func_145831_w().func_184138_a(func_174877_v(), func_195044_w(), func_195044_w(), 3);
	}

	@Override
	public void func_73660_a() {
		// Nothing happens where field_72995_K is true, once generation is blocked, or with no loot
		// table pending.
		if (preventGeneration || field_145850_b.field_72995_K || lootTable == null) return;
		// Post-decrement: after a reset to 100 the tests see 100 down to 1 and fail, and the 101st
		// call sees 0 and runs, so one check per 101 calls.
		if (checkInterval-- <= 0) {
			checkInterval = 100;
			MystConfig.TreasureGenerationMode behavior = MystConfig.SERVER.treasureGenMode.get();

			// NEVER returns after the countdown reset, so the config is read again at each later
			// check.
			if (behavior == MystConfig.TreasureGenerationMode.NEVER) {
				return;
			}
			// Looks for a player around the block centre, each coordinate offset by 0.5, with
			// limit 75 and predicate field_94557_a; with no player the code waits for the next
			// check.
			PlayerEntity player = field_145850_b.func_190525_a(field_174879_c.func_177958_n() + 0.5F, field_174879_c.func_177956_o() + 0.5F, field_174879_c.func_177952_p() + 0.5F, 75, EntityPredicates.field_94557_a);
			if (player != null) {
				// ALWAYS unpacks for any player found; other modes unpack only if both
				// func_184812_l_ and func_175149_v are false for that player, otherwise
				// CREATIVE_LOCK stops further checks and any other mode tries again later.
				if (behavior == MystConfig.TreasureGenerationMode.ALWAYS || (!player.func_184812_l_() && !player.func_175149_v())) {
					unpackLootTable(player);
					return;
				} else {
					preventGeneration = behavior == MystConfig.TreasureGenerationMode.CREATIVE_LOCK;
					return;
				}
			}
		}
	}

	@Override
	public void func_230337_a_(BlockState state, CompoundNBT compound) {
		super.func_230337_a_(state, compound);
		// A missing or non-compound Item tag clears the held item, so data from an empty holder
		// empties this copy too.
		if (compound.func_150297_b("Item", Constants.NBT.TAG_COMPOUND))
			item = ItemStack.func_199557_a(compound.func_74775_l("Item"));
		else
			item = ItemStack.field_190927_a;

		// Without a LootTable tag the current table and seed are kept as they are.
		if (compound.func_150297_b("LootTable", Constants.NBT.TAG_STRING)) {
			this.lootTable = new ResourceLocation(compound.func_74779_i("LootTable"));
			this.lootTableSeed = compound.func_74763_f("LootTableSeed");
		}
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		// The empty constant is skipped, matching the read path that treats a missing Item tag as
		// empty.
		if (this.item != ItemStack.field_190927_a)
			compound.func_218657_a("Item", this.item.func_77955_b(new CompoundNBT()));
		if (this.lootTable != null) {
			compound.func_74778_a("LootTable", this.lootTable.toString());
			// A zero seed is left out; reading it back still gives 0, so the value round-trips.
			if (this.lootTableSeed != 0L) {
				compound.func_74772_a("LootTableSeed", this.lootTableSeed);
			}
		}
		return compound;
	}

	@Override
	public SUpdateTileEntityPacket func_189518_D_() {
		// The packet carries the full func_189515_b data at this position under type 0, read back
		// by onDataPacket.
		CompoundNBT compound = new CompoundNBT();
		func_189515_b(compound);
		return new SUpdateTileEntityPacket(func_174877_v(), 0, compound);
	}

	@Override
	public CompoundNBT func_189517_E_() {
		// Starts from the base tag so the base fields travel with the item and loot data.
		CompoundNBT compound = super.func_189517_E_();
		return func_189515_b(compound);
	}

	@Override
	public void handleUpdateTag(BlockState state, CompoundNBT tag) {
		super.handleUpdateTag(state, tag);
		// Reads the tag again through func_230337_a_ after the base handling so the item and loot
		// fields are applied.
		func_230337_a_(state, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet) {
		// Always passes BOOK_DISPLAY's default state, whichever holder block the packet came from;
		// the packet compound is read like saved data.
		func_230337_a_(ModBlocks.BOOK_DISPLAY.get().func_176223_P(), packet.func_148857_g());
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public AxisAlignedBB getRenderBoundingBox() {
		// One block cube, from pos to pos plus one on each axis.
		BlockPos pos = getTileEntity().func_174877_v();
		return new AxisAlignedBB(pos, pos.func_177982_a(1, 1, 1));
	}

	public void showGUI(ServerPlayerEntity player) {
		// Does nothing without an item or without LINK_PROVIDER_CAPABILITY; the screen title is
		// the item's display name.
		if (item == ItemStack.field_190927_a) return;

		ILinkProvider link = item.getCapability(LinkProvider.LINK_PROVIDER_CAPABILITY).orElse(null);
		if (link == null) return;

		ILinkInfo linkInfo = link.getLinkInfo();
		// linkInfo is captured when the screen opens; if it was null, the callback first creates a
		// link with the main hand and reads the info again, and links only if info then exists.
		// The last argument accepts an entity whose func_70092_e to the block centre is at most
		// 16.
		GuiHelpers.openLinkingBookGui(player, linkInfo, item.func_200301_q().getString(), () -> {
			ILinkInfo info = linkInfo;
			if (info == null) {
				link.createLink(player.field_70170_p, player, Hand.MAIN_HAND);
				info = link.getLinkInfo();
			}

			if (info != null) {
				Link.linkEntityIfPermitted(player, info);
			}
		}, e -> e.func_70092_e(field_174879_c.func_177958_n() + 0.5, field_174879_c.func_177956_o() + 0.5, field_174879_c.func_177952_p() + 0.5) <= 16);
	}

	/**
	 * Uses seed 0, which func_189515_b does not store.
	 */
	public void setLootTable(ResourceLocation table) {
		setLootTable(table, 0L);
	}

	public ResourceLocation getLootTable() {
		return this.lootTable;
	}

	/**
	 * Only records the table; the item is produced later by func_73660_a or a direct
	 * unpackLootTable call.
	 */
	public void setLootTable(ResourceLocation table, long seed) {
		this.lootTable = table;
		this.lootTableSeed = seed;
	}

	public void unpackLootTable(@Nullable PlayerEntity playerEntity) {
		// Runs only when a table is pending and func_73046_m returns a server.
		if (this.lootTable != null && this.field_145850_b.func_73046_m() != null) {
			LootTable loottable = this.field_145850_b.func_73046_m().func_200249_aQ().func_186521_a(this.lootTable);
			// Cleared before rolling, so each table is used once even when it yields nothing.
			this.lootTable = null;
			// The context carries the block position, this block's state and the stored seed.
			LootContext.Builder contextBuilder = (new LootContext.Builder((ServerWorld) field_145850_b)).func_216015_a(LootParameters.field_237457_g_, Vector3d.func_237489_a_(field_174879_c)).func_216021_b(LootParameters.field_216287_g, this.func_195044_w()).func_216016_a(this.lootTableSeed);
			if (playerEntity != null) {
				// With a player, its func_184817_da value and the player itself are added to the
				// context.
				contextBuilder.func_186469_a(playerEntity.func_184817_da()).func_216015_a(LootParameters.field_216281_a, playerEntity);
			}

			List<ItemStack> results = loottable.func_216113_a(contextBuilder.func_216022_a(LootParameterSets.field_216266_g));
			// Only the first result is kept, and setItem keeps one of it; an empty roll leaves the
			// held item unchanged.
			if (results.size() > 0) {
				setItem(results.get(0));
			}
		}
	}
}

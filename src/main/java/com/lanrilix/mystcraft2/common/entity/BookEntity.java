/*
 * A linking-book object placed in the world, built on ObjectEntity with a maximum durability of 20
 * and ItemLinkingBook as the item class checked on load. createFromItemEntity turns a dropped item
 * into this entity. Interaction does nothing on the client. On the server it either hands the book
 * back to the player or opens the linking GUI, whose confirm callback creates a link if the book
 * has none and then links the player.
 */
package com.lanrilix.mystcraft2.common.entity;

import com.lanrilix.mystcraft2.api.linking.ILinkInfo;
import com.lanrilix.mystcraft2.client.gui.GuiHelpers;
import com.lanrilix.mystcraft2.common.item.ItemLinkingBook;
import com.lanrilix.mystcraft2.common.linking.ILinkProvider;
import com.lanrilix.mystcraft2.common.linking.Link;
import com.lanrilix.mystcraft2.common.linking.LinkProvider;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class BookEntity extends ObjectEntity {
	protected BookEntity(EntityType<? extends BookEntity> type, World world) {
		super(type, world, ItemLinkingBook.class, 20.0F);
	}

	public BookEntity(World world) {
		this(ModEntityTypes.BOOK.get(), world);
	}

	public BookEntity(World world, ItemStack itemstack) {
		this(ModEntityTypes.BOOK.get(), world);
		this.setItem(itemstack);
	}

	public static BookEntity createFromItemEntity(ItemStack stack, ItemEntity entityIn) {
		BookEntity bookEntity = new BookEntity(entityIn.field_70170_p, stack);
		Vector3d itemPos = entityIn.func_213303_ch();
		Vector3d itemMotion = entityIn.func_213322_ci();
		// The entity starts one tick ahead horizontally but not vertically: an item at x=10 moving
		// 0.2 per tick starts at x=10.2 at the same y.
		bookEntity.func_70107_b(itemPos.field_72450_a + itemMotion.field_72450_a, itemPos.field_72448_b, itemPos.field_72449_c + itemMotion.field_72449_c);
		bookEntity.func_213317_d(itemMotion);
		return bookEntity;
	}

	@Override
	public ActionResultType func_184230_a(final PlayerEntity player, final Hand hand) {
		// The client returns SUCCESS without changes, and all later work happens on the server,
		// where the cast to ServerPlayerEntity is expected to hold.
		if (player.func_130014_f_().func_201670_d()) return ActionResultType.SUCCESS;

		ItemStack bookStack = this.getItem();
		if (bookStack.func_190926_b()) return ActionResultType.PASS;

		ServerPlayerEntity serverPlayer = (ServerPlayerEntity) player;

		if (hand == Hand.MAIN_HAND) {
			if (player.func_225608_bj_()) {
				// When func_70447_i returns -1 the pickup is refused and the entity stays;
				// otherwise the stack goes to the player before the entity is removed.
				if (player.field_71071_by.func_70447_i() == -1) return ActionResultType.PASS;
				serverPlayer.func_191521_c(bookStack);
				serverPlayer.field_71069_bz.func_75142_b();
				this.func_70106_y();
				return ActionResultType.SUCCESS;
			}
			ILinkProvider link = bookStack.getCapability(LinkProvider.LINK_PROVIDER_CAPABILITY).orElse(null);
			if (link == null) return ActionResultType.PASS;
			ILinkInfo linkInfo = link.getLinkInfo();

			// If the book had no link info when opened, the callback creates one at confirm time
			// from the player's world and hand, then links only if that produced info. The last
			// argument is true only while func_70068_e from this entity to the player is at most
			// 16.0.
			GuiHelpers.openLinkingBookGui(serverPlayer, linkInfo, bookStack.func_200301_q().getString(), () ->
			{
				ILinkInfo info = linkInfo;
				if (info == null) {
					link.createLink(player.field_70170_p, player, hand);
					info = link.getLinkInfo();
				}
				if (info != null) {
					Link.linkEntityIfPermitted(player, info);
				}
			}, p -> this.func_70068_e(p) <= 16.0);
			return ActionResultType.SUCCESS;
		}
		// Only the main hand acts; an off-hand interaction passes.
		return ActionResultType.PASS;
	}
}

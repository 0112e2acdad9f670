/*
 * Exercises the book items in a live game from TestGame: unlinked books turning into link books,
 * ItemCreatorItem's count rule, linking through LinkingBookScreen, descriptive books making ages,
 * names and tints, and the link capability's NBT. link reads a stack's ILinkProvider capability,
 * giving null when the stack has none, and hand reads the main hand. Each test calls
 * TestGame.start itself, and the screen tests render and click the client Minecraft instance at
 * fixed coordinates.
 */
package com.lanrilix.mystcraft2.common.item;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrilix.mystcraft2.TestGame;
import com.lanrilix.mystcraft2.api.linking.ILinkInfo;
import com.lanrilix.mystcraft2.client.gui.screen.LinkingBookScreen;
import com.lanrilix.mystcraft2.common.helpers.DimensionHelpers;
import com.lanrilix.mystcraft2.common.linking.ILinkProvider;
import com.lanrilix.mystcraft2.common.linking.Link;
import com.lanrilix.mystcraft2.common.linking.LinkInfo;
import com.lanrilix.mystcraft2.common.linking.LinkProvider;
import com.lanrilix.mystcraft2.common.world.storage.MystcraftDimensionData;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class LinkingBookTest {
	static final Hand H = Hand.MAIN_HAND;

	static ILinkProvider link(ItemStack s) {
		return s.getCapability(LinkProvider.LINK_PROVIDER_CAPABILITY).orElse(null);
	}

	static ItemStack hand(ServerPlayerEntity p) {
		return p.func_184586_b(H);
	}

	@Test
	void unlinkedBookMakesLinkBook() throws Exception {
		ServerPlayerEntity p = TestGame.start();
		// Position 10.7, 4, -3.4 with yaw 90 is what the new link must record: the coordinates
		// floor to 10, 4, -4 and the yaw is kept.
		p.func_70012_b(10.7, 4, -3.4, 90, 0);
		p.func_184611_a(H, new ItemStack(ModItems.UNLINKED_BOOK.get(), 2));
		// With two unlinked books, one use leaves one book in hand and puts the new link book in
		// inventory slot 1.
		p.useItem(H);
		assertEquals(1, hand(p).func_190916_E());
		ILinkInfo info = link(p.field_71071_by.func_70301_a(1)).getLinkInfo();
		assertSame(World.field_234918_g_, info.getDimensionId());
		assertEquals(new BlockPos(10, 4, -4), info.getDestinationPos());
		assertEquals(90f, info.getYaw());
		// The second use consumes the last unlinked book, and the hand then holds a link book.
		p.useItem(H);
		assertSame(ModItems.LINK_BOOK.get(), hand(p).func_77973_b());
		Item d = ModItems.DESCRIPTIVE_BOOK.get();
		// All 36 slots are filled with descriptive books so there is no room for the result; the
		// use must fail, and both unlinked books stay in hand.
		for (int i = 0; i < 36; i++) p.field_71071_by.func_70299_a(i, new ItemStack(d));
		p.func_184611_a(H, new ItemStack(ModItems.UNLINKED_BOOK.get(), 2));
		assertEquals(ActionResultType.FAIL, p.useItem(H));
		assertEquals(2, hand(p).func_190916_E());
	}

	@Test
	void itemCreatorBranches() throws Exception {
		ServerPlayerEntity p = TestGame.start();
		// calls counts runs of the creator lambda, which always returns an empty stack.
		int[] calls = {0};
		Item item = new ItemCreatorItem(new Item.Properties(), (w, pl, h) -> {
			calls[0]++;
			return ItemStack.field_190927_a;
		}, 2);
		p.func_184611_a(H, new ItemStack(item, 1));
		// With the count argument 2, a stack of 1 fails before the creator runs. With 3, the
		// creator runs once, but its empty result makes the use fail and the count stays 3.
		assertEquals(ActionResultType.FAIL, item.func_77659_a(p.field_70170_p, p, H).func_188397_a());
		assertEquals(0, calls[0]);
		hand(p).func_190920_e(3);
		assertEquals(ActionResultType.FAIL, item.func_77659_a(p.field_70170_p, p, H).func_188397_a());
		assertEquals(1, calls[0]);
		assertEquals(3, hand(p).func_190916_E());
	}

	@Test
	void linkBookScreenLinksPlayer() throws Exception {
		ServerPlayerEntity p = TestGame.start();
		Minecraft mc = Minecraft.func_71410_x();
		p.func_70012_b(5, 4, 5, 45, 0);
		ItemStack book = new ItemStack(ModItems.LINK_BOOK.get());
		// The book links to the player's spot at 5, 4, 5 in the overworld, and the player is then
		// sent to a fresh age so the click can be shown to bring them back.
		link(book).createLink(p.field_70170_p, p, H);
		World age = TestGame.server.func_71218_a(DimensionHelpers.registerAndCreateNewDimension(TestGame.server, new MystcraftDimensionData()));
		Link.linkEntity(p, new LinkInfo(age.func_234923_W_()));
		p.func_184611_a(H, book);
		assertEquals(ActionResultType.SUCCESS, p.useItem(H));
		assertTrue(mc.field_71462_r instanceof LinkingBookScreen);
		// The render must draw the text overworld and something colored 0xff101010. A click at
		// 100, 30 returns false and leaves the player in the age, while a click at 250, 80 links.
		mc.renderScreen(0, 0);
		assertTrue(mc.screenBuffer.drawn.stream().anyMatch(d -> "overworld".equals(d.text)));
		assertTrue(mc.screenBuffer.drawn.stream().anyMatch(d -> d.color == 0xff101010));
		assertFalse(mc.clickScreen(100, 30, 0));
		assertSame(age, p.field_70170_p);
		assertTrue(mc.clickScreen(250, 80, 0));
		assertSame(World.field_234918_g_, p.field_70170_p.func_234923_W_());
		// Arrival is at block centre 5.5, 5.5 with the stored yaw 45, and the book leaves the hand
		// and stays behind in the age as an item entity.
		assertEquals(5.5, p.func_213303_ch().field_72450_a);
		assertEquals(5.5, p.func_213303_ch().field_72449_c);
		assertEquals(45f, p.field_70177_z);
		assertTrue(hand(p).func_190926_b());
		ItemEntity dropped = age.func_217357_a(ItemEntity.class, null).get(0);
		p.func_184611_a(H, dropped.func_92059_d());
		// The player is now in the book's own dimension. The render there must use 0xffc0c0c0, and
		// the same click must neither move the player from x 0 nor take the book.
		p.func_70012_b(0, 4, 0, 0, 0);
		p.useItem(H);
		mc.renderScreen(0, 0);
		assertTrue(mc.screenBuffer.drawn.stream().anyMatch(d -> d.color == 0xffc0c0c0));
		mc.clickScreen(250, 80, 0);
		assertEquals(0.0, p.func_213303_ch().field_72450_a);
		assertFalse(hand(p).func_190926_b());
	}

	@Test
	void descriptiveBookCreatesAge() throws Exception {
		ServerPlayerEntity p = TestGame.start();
		// In creative, using a descriptive book and clicking at 250, 80 must put the player in a
		// new Mystcraft dimension, and the held book must then link there.
		p.func_71033_a(GameType.CREATIVE);
		p.func_184611_a(H, new ItemStack(ModItems.DESCRIPTIVE_BOOK.get()));
		p.useItem(H);
		assertTrue(Minecraft.func_71410_x().clickScreen(250, 80, 0));
		RegistryKey<World> age = p.field_70170_p.func_234923_W_();
		assertTrue(DimensionHelpers.isMystcraftDimension(TestGame.server, age));
		assertSame(age, link(hand(p)).getLinkInfo().getDimensionId());
	}

	@Test
	void bookNameAndTint() throws Exception {
		ServerPlayerEntity p = TestGame.start();
		ItemColors colors = Minecraft.func_71410_x().getItemColors();
		ItemStack s = new ItemStack(ModItems.LINK_BOOK.get());
		// An unlinked link book is named Link Book and tinted brown on layer 0. Once linked, its
		// name becomes the dimension name overworld and its tint -1.
		assertEquals("Link Book", s.func_200301_q().getString());
		assertEquals(DyeColor.BROWN.getColorValue(), colors.func_186728_a(s, 0));
		link(s).createLink(p.field_70170_p, p, H);
		assertEquals("overworld", s.func_200301_q().getString());
		assertEquals(-1, colors.func_186728_a(s, 0));
		// A Name inside AgeInfo outranks the dimension name even with an int ItemName tag present,
		// and setBookName in turn outranks AgeInfo. Layer 1 gives -1 even for an unlinked book.
		CompoundNBT age = new CompoundNBT();
		age.func_74778_a("Name", "Riven");
		s.func_196082_o().func_218657_a("AgeInfo", age);
		s.func_196082_o().func_74768_a("ItemName", 5);
		assertEquals("Riven", s.func_200301_q().getString());
		((LinkingItem) s.func_77973_b()).setBookName(s, "Home");
		assertEquals("Home", s.func_200301_q().getString());
		assertEquals(-1, colors.func_186728_a(new ItemStack(ModItems.LINK_BOOK.get()), 1));
	}

	@Test
	void capabilityNbt() throws Exception {
		ServerPlayerEntity p = TestGame.start();
		ItemStack s = new ItemStack(ModItems.LINK_BOOK.get());
		// A fresh link book that goes through serializeNBT and back has no link info.
		assertNull(link(ItemStack.func_199557_a(s.serializeNBT())).getLinkInfo());
		link(s).createLink(p.field_70170_p, p, H);
		// After linking, the info's NBT must come through the stack round trip unchanged.
		CompoundNBT nbt = ((LinkInfo) link(s).getLinkInfo()).toNBT();
		assertEquals(nbt, ((LinkInfo) link(ItemStack.func_199557_a(s.serializeNBT())).getLinkInfo()).toNBT());
		Item d = ModItems.DESCRIPTIVE_BOOK.get();
		ItemStack ds = ItemStack.func_199557_a(new ItemStack(d).serializeNBT());
		assertNull(link(ds).getLinkInfo());
		// Capability data passed under link_data when the stack is built is read by the
		// descriptive book, and a round trip must write it back under ForgeCaps unchanged.
		CompoundNBT caps = new CompoundNBT();
		caps.func_218657_a("link_data", nbt);
		ds = new ItemStack(d, 1, caps);
		assertEquals(nbt, ((LinkInfo) link(ds).getLinkInfo()).toNBT());
		assertEquals(caps, ItemStack.func_199557_a(ds.serializeNBT()).serializeNBT().func_74775_l("ForgeCaps"));
	}
}

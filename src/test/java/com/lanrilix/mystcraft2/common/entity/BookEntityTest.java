/*
 * Checks the entity that takes the place of a dropped book. The dropped item entity becomes a
 * BookEntity with the same item and motion, and it then settles. It opens LinkingBookContainer
 * within reach and closes it beyond, and is picked up only when an inventory slot is free. Its
 * durability drops when attacked and survives save and load. Each test starts its own game.
 */
package com.lanrilix.mystcraft2.common.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrilix.mystcraft2.TestGame;
import com.lanrilix.mystcraft2.common.inventory.container.LinkingBookContainer;
import com.lanrilix.mystcraft2.common.item.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class BookEntityTest {
	static final Hand H = Hand.MAIN_HAND;

	@Test
	void thrownBookBecomesEntity() throws Exception {
		ServerPlayerEntity p = TestGame.start();
		World w = p.field_70170_p;
		p.func_70012_b(0.5, 4, 0.5, 45, 0);
		ItemEntity item = p.func_71019_a(new ItemStack(ModItems.LINK_BOOK.get()), true);
		Vector3d pos = item.func_213303_ch(), motion = item.func_213322_ci();
		TestGame.tick(1);
		assertFalse(item.func_70089_S());
		BookEntity book = w.func_217357_a(BookEntity.class, null).get(0);
		assertSame(ModItems.LINK_BOOK.get(), book.getItem().func_77973_b());
		// After one tick the book has already moved one step of the item's motion along z, and it
		// keeps the very same motion vector.
		assertEquals(pos.field_72449_c + motion.field_72449_c, book.func_213303_ch().field_72449_c, 1e-9);
		assertSame(motion, book.func_213322_ci());
		TestGame.tick(40);
		assertEquals(4.0, book.func_213303_ch().field_72448_b, 1e-9);
		assertEquals(0, book.func_213322_ci().func_72436_e(Vector3d.field_186680_a));

		Vector3d at = book.func_213303_ch();
		// At 3.9 blocks the container stays open after a tick. At 4.1 the next tick puts back the
		// inventory container, and rendering leaves no screen.
		p.func_70107_b(at.field_72450_a + 3.9, 4, at.field_72449_c);
		assertEquals(ActionResultType.SUCCESS, p.func_190775_a(book, H));
		assertTrue(p.field_71070_bA instanceof LinkingBookContainer);
		TestGame.tick(1);
		assertTrue(p.field_71070_bA instanceof LinkingBookContainer);
		p.func_70107_b(at.field_72450_a + 4.1, 4, at.field_72449_c);
		TestGame.tick(1);
		assertSame(p.field_71069_bz, p.field_71070_bA);
		Minecraft.func_71410_x().renderScreen(0, 0);
		assertNull(Minecraft.func_71410_x().field_71462_r);

		// With all 36 main slots full, using the book returns PASS and it stays in the world.
		// Freeing slot 7 lets it be picked up into that slot.
		p.func_226284_e_(true);
		for (int i = 0; i < 36; i++) p.field_71071_by.func_70299_a(i, new ItemStack(ModItems.DESCRIPTIVE_BOOK.get()));
		assertEquals(ActionResultType.PASS, p.func_190775_a(book, H));
		assertTrue(book.func_70089_S());
		p.field_71071_by.func_70299_a(7, ItemStack.field_190927_a);
		assertEquals(ActionResultType.SUCCESS, p.func_190775_a(book, H));
		assertFalse(book.func_70089_S());
		assertSame(ModItems.LINK_BOOK.get(), p.field_71071_by.func_70301_a(7).func_77973_b());
	}

	@Test
	void durabilityAndSave() throws Exception {
		ServerPlayerEntity p = TestGame.start();
		World w = p.field_70170_p;
		BookEntity book = new BookEntity(w, new ItemStack(ModItems.LINK_BOOK.get()));
		w.func_217376_c(book);
		// One attack leaves durability at 19, and a saved and loaded copy keeps that value.
		// Nineteen more attacks and a tick remove the book.
		p.func_71059_n(book);
		assertEquals(19f, book.getDurability());
		BookEntity loaded = new BookEntity(w);
		loaded.func_70020_e(book.func_189511_e(new CompoundNBT()));
		assertSame(ModItems.LINK_BOOK.get(), loaded.getItem().func_77973_b());
		assertEquals(19f, loaded.getDurability());
		for (int i = 0; i < 19; i++) p.func_71059_n(book);
		TestGame.tick(1);
		assertFalse(book.func_70089_S());

		// The saved tag is loaded again with its Item changed to a descriptive book, and that
		// entity does not survive one tick in the world.
		CompoundNBT nbt = loaded.func_189511_e(new CompoundNBT());
		nbt.func_218657_a("Item", new ItemStack(ModItems.DESCRIPTIVE_BOOK.get()).serializeNBT());
		loaded.func_70020_e(nbt);
		w.func_217376_c(loaded);
		TestGame.tick(1);
		assertFalse(loaded.func_70089_S());
	}
}

/*
 * Drives TreasureDisplayEntity and LinkAnchorEntity in a game started by TestGame, checking loot
 * filling, turning, saving, inserting, hits and drops next to the one player. The static player,
 * world and origin are set by setup, and add and drops read them, so setup must run again after
 * any restart, as treasureModes does for each mode. add places each entity one block above the
 * origin, shifted only along x, so tests keep their entities apart by choosing dx. drops counts
 * item entities with a non-empty stack in a box around a display, which tells whether a hit
 * dropped its item.
 */
package com.lanrilix.mystcraft2.common.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrilix.mystcraft2.TestGame;
import com.lanrilix.mystcraft2.common.block.*;
import com.lanrilix.mystcraft2.common.core.MystConfig.TreasureGenerationMode;
import com.lanrilix.mystcraft2.common.item.ModItems;
import com.lanrilix.mystcraft2.common.loot.ModLootTables;
import com.lanrilix.mystcraft2.common.tileentities.LinkingItemHolderTileEntity;
import java.util.*;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.math.*;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.*;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.*;

class TreasureDisplayTest {
	static ServerPlayerEntity p;
	static ServerWorld w;
	/**
	 * Origin for add. anchorsAreFoundAndRemovedByAHit shifts it 200 blocks along x and resets it
	 * from the player at its end, so other tests start from the player again.
	 */
	static Vector3d o;

	@BeforeAll
	static void boot() throws Exception {
		setup(TestGame.start());
	}

	static void setup(ServerPlayerEntity pl) {
		p = pl;
		w = (ServerWorld) p.field_70170_p;
		o = p.func_213303_ch();
	}

	/**
	 * Displays use dx of 3, -3, -6, -9, -12 and 2, three blocks or more apart, so the boxes
	 * counted by drops for different displays do not both catch one item.
	 */
	static <T extends net.minecraft.entity.Entity> T add(T e, double dx) {
		e.func_70107_b(o.field_72450_a + dx, o.field_72448_b + 1, o.field_72449_c);
		w.func_217376_c(e);
		return e;
	}

	static long drops(TreasureDisplayEntity e) {
		Vector3d v = e.func_213303_ch();
		return w.func_217357_a(ItemEntity.class, AxisAlignedBB.func_241550_g_(2, 2, 2).func_72317_d(v.field_72450_a, v.field_72448_b, v.field_72449_c)).stream().filter(i -> !i.func_92059_d().func_190926_b()).count();
	}

	@Test
	void fillTurnSaveAndHit() {
		// After the loot table is set and one tick runs, the display must have filled itself with
		// a link book.
		TreasureDisplayEntity e = add(new TreasureDisplayEntity(w), 3);
		e.setLootTable(ModLootTables.LINKING_BOOK);
		TestGame.tick(1);
		assertSame(ModItems.LINK_BOOK.get(), e.getItem().func_77973_b());
		// Nine calls of func_190775_a on a display that holds an item must leave its rotation at
		// 1.
		for (int i = 0; i < 9; i++) p.func_190775_a(e, Hand.MAIN_HAND);
		assertEquals(1, e.getRotation());
		e.func_82142_c(true);
		// c is loaded from e's saved NBT, and the item, the flag set by func_82142_c(true) and
		// read by func_82150_aj, and the rotation must all survive the round trip.
		TreasureDisplayEntity c = new TreasureDisplayEntity(w);
		c.func_70020_e(e.func_189511_e(new CompoundNBT()));
		assertTrue(ItemStack.func_77989_b(e.getItem(), c.getItem()) && c.func_82150_aj() && c.getRotation() == 1);
		// The loot table set on c reaches e through a second save and load; e's item is then
		// cleared so only that table can refill it, which must happen within 101 ticks.
		c.setLootTable(ModLootTables.DESCRIPTIVE_BOOK);
		e.func_70020_e(c.func_189511_e(new CompoundNBT()));
		e.setItem(ItemStack.field_190927_a);
		TestGame.tick(101);
		assertSame(ModItems.DESCRIPTIVE_BOOK.get(), e.getItem().func_77973_b());
		// The first hit empties the display and drops exactly one item while the entity stays
		// alive; the second hit, on the empty display, removes it.
		p.func_71059_n(e);
		assertTrue(e.getItem().func_190926_b() && e.func_70089_S());
		assertEquals(1, drops(e));
		p.func_71059_n(e);
		assertFalse(e.func_70089_S());
	}

	@Test
	void insertTakesOneOutsideCreativeAndHitsDropAsRulesSay() {
		Item b = ModItems.UNLINKED_BOOK.get();
		// Outside creative, three books spread over three displays empty the hand, so each insert
		// takes one book.
		TreasureDisplayEntity[] d = { add(new TreasureDisplayEntity(w), -3), add(new TreasureDisplayEntity(w), -6), add(new TreasureDisplayEntity(w), -9) };
		p.func_184611_a(Hand.MAIN_HAND, new ItemStack(b, 3));
		for (TreasureDisplayEntity e : d) p.func_190775_a(e, Hand.MAIN_HAND);
		assertEquals(0, p.func_184586_b(Hand.MAIN_HAND).func_190916_E());
		assertSame(b, d[2].getItem().func_77973_b());
		// In creative the hand keeps both books, yet the new display still gets a stack of one.
		p.func_71033_a(GameType.CREATIVE);
		p.func_184611_a(Hand.MAIN_HAND, new ItemStack(b, 2));
		TreasureDisplayEntity e = add(new TreasureDisplayEntity(w), -12);
		p.func_190775_a(e, Hand.MAIN_HAND);
		assertEquals(2, p.func_184586_b(Hand.MAIN_HAND).func_190916_E());
		assertEquals(1, e.getItem().func_190916_E());
		// d[0] is hit in creative, d[1] in survival with game rule field_223604_g off, and d[2]
		// with it on. Only d[2] may drop, while d[0] and d[1] both end empty and d[0] stays alive.
		p.func_71059_n(d[0]);
		p.func_71033_a(GameType.SURVIVAL);
		w.func_82736_K().setBoolean(GameRules.field_223604_g, false);
		p.func_71059_n(d[1]);
		w.func_82736_K().setBoolean(GameRules.field_223604_g, true);
		p.func_71059_n(d[2]);
		assertArrayEquals(new long[] { 0, 0, 1 }, new long[] { drops(d[0]), drops(d[1]), drops(d[2]) });
		assertTrue(d[0].getItem().func_190926_b() && d[1].getItem().func_190926_b() && d[0].func_70089_S());
	}

	@Test
	void anchorsAreFoundAndRemovedByAHit() {
		// Anchors go 200 blocks along x, away from the displays other tests place near the player.
		double x = o.field_72450_a + 200, y = o.field_72448_b, z = o.field_72449_c;
		o = new Vector3d(x, y, z);
		LinkAnchorEntity a = add(new LinkAnchorEntity(w), 3), b = add(new LinkAnchorEntity(w), 10);
		// From x the nearest anchor is a at x+3. From x+12, b at x+10 is 2 away against 9 for a.
		// From x-20 with radius 16 nothing is found, because a is 23 away.
		assertSame(a, LinkAnchorEntity.getNearestAnchor(w, x, y, z, 64));
		assertSame(b, LinkAnchorEntity.getNearestAnchor(w, x + 12, y, z, 64));
		assertNull(LinkAnchorEntity.getNearestAnchor(w, x - 20, y, z, 16));
		// The box spans x to x+20 and holds both anchors. Thirty draws with seed 1 must return
		// each anchor at least once and nothing else, and the same box lifted 50 blocks holds no
		// anchor, so the draw gives null.
		AxisAlignedBB box = new AxisAlignedBB(x, y - 5, z - 5, x + 20, y + 5, z + 5);
		Set<LinkAnchorEntity> seen = new HashSet<>();
		Random r = new Random(1);
		for (int i = 0; i < 30; i++) seen.add(LinkAnchorEntity.getRandomAnchor(w, box, r));
		assertEquals(new HashSet<>(Arrays.asList(a, b)), seen);
		assertNull(LinkAnchorEntity.getRandomAnchor(w, box.func_72317_d(0, 50, 0), r));
		// Once a is hit and gone, the nearest lookup from x falls to b.
		p.func_71059_n(a);
		assertFalse(a.func_70089_S());
		assertSame(b, LinkAnchorEntity.getNearestAnchor(w, x, y, z, 64));
		o = p.func_213303_ch();
	}

	@Test
	void treasureModes() throws Exception {
		// For each mode the game restarts with that config value and setup runs again, because the
		// old player, world and origin belong to the stopped game.
		for (TreasureGenerationMode m : TreasureGenerationMode.values()) {
			setup(TestGame.restartWithConfig("treasureGenMode", m.name()));
			p.func_71033_a(GameType.CREATIVE);
			TreasureDisplayEntity e = add(new TreasureDisplayEntity(w), 2);
			e.setLootTable(ModLootTables.LINKING_BOOK);
			BlockPos pos = new BlockPos(o).func_177982_a(-2, 0, 0);
			w.func_175656_a(pos, ModBlocks.BOOK_DISPLAY.get().func_176223_P());
			LinkingItemHolderTileEntity te = (LinkingItemHolderTileEntity) w.func_175625_s(pos);
			te.setLootTable(ModLootTables.LINKING_BOOK);
			TestGame.tick(1);
			// now means filled within one tick while in creative, true only for ALWAYS. later
			// means filled after survival plus 101 ticks, true for ALWAYS and CREATIVE_SKIP. The
			// display entity and the BOOK_DISPLAY tile entity must behave alike.
			boolean now = m == TreasureGenerationMode.ALWAYS, later = now || m == TreasureGenerationMode.CREATIVE_SKIP;
			assertEquals(now, te.hasItem(), m.name());
			assertEquals(now, !e.getItem().func_190926_b(), m.name());
			p.func_71033_a(GameType.SURVIVAL);
			TestGame.tick(101);
			assertEquals(later, te.hasItem(), m.name());
			assertEquals(later, !e.getItem().func_190926_b(), m.name());
			assertTrue(e.func_70089_S());
		}
	}
}

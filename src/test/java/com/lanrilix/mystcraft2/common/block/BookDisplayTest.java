/*
 * Exercises the three book display blocks through the same item-use path a player takes. It covers
 * placement and facing, inserting only linking items, power while filled, taking the book back,
 * drops on break, shapes per facing, opening the book screen, saving block entity data, and loot
 * filling. The player, world and ground position g are shared by every test and set once in boot.
 * Each test works at its own offsets from g so its blocks stay apart from the others.
 */
package com.lanrilix.mystcraft2.common.block;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrilix.mystcraft2.TestGame;
import com.lanrilix.mystcraft2.client.gui.screen.LinkingBookScreen;
import com.lanrilix.mystcraft2.common.item.ModItems;
import com.lanrilix.mystcraft2.common.loot.ModLootTables;
import com.lanrilix.mystcraft2.common.tileentities.*;
import net.minecraft.block.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.*;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class BookDisplayTest {
	static ServerPlayerEntity p;
	static ServerWorld w;
	static BlockPos g;

	@BeforeAll
	static void boot() throws Exception {
		p = TestGame.start();
		w = (ServerWorld) p.field_70170_p;
		// g is one block below the player's position and is the base for every position below.
		g = p.func_233580_cy_().func_177977_b();
	}

	static ItemStack item(Block b) {
		return new ItemStack(ForgeRegistries.ITEMS.getValue(b.getRegistryName()));
	}

	/**
	 * Puts held in the main hand and uses it on the centre of pos, clicking face. Whatever remains
	 * stays in the hand for the checks that follow.
	 */
	static void use(ItemStack held, BlockPos pos, Direction face) {
		p.func_184611_a(Hand.MAIN_HAND, held);
		p.useItemOn(Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.func_237489_a_(pos), face, pos, false));
	}

	/**
	 * Reads the HAS_ITEM flag from the block state, which callers check against the block entity's
	 * own item.
	 */
	static boolean has(BlockPos pos) {
		return w.func_180495_p(pos).func_177229_b(BookDisplayBlock.HAS_ITEM);
	}

	static LinkingItemHolderTileEntity te(BlockPos pos) {
		return (LinkingItemHolderTileEntity) w.func_175625_s(pos);
	}

	static Item book() {
		return ModItems.LINK_BOOK.get();
	}

	@Test
	void placeInsertPowerTakeBackAndDrop() {
		Block[] blocks = { ModBlocks.BOOK_DISPLAY.get(), ModBlocks.BOOKMOUNT_DISPLAY.get(), ModBlocks.BOOK_ARMDISPLAY.get() };
		// The three blocks stand two apart on x, at offsets -2, 0 and 2, each placed on top of the
		// block below pos.
		for (int i = 0; i < 3; i++) {
			BlockPos pos = g.func_177982_a(2 * i - 2, 1, 2);
			use(item(blocks[i]), pos.func_177977_b(), Direction.UP);
			BlockState s = w.func_180495_p(pos);
			assertEquals(blocks[i], s.func_177230_c());
			// The plain display faces north here and the other two face south; those two are also
			// attached to the floor.
			assertEquals(i == 0 ? Direction.NORTH : Direction.SOUTH, s.func_177229_b(HorizontalBlock.field_185512_D));
			assertFalse(has(pos));
			if (i > 0) assertEquals(AttachFace.FLOOR, s.func_177229_b(HorizontalFaceBlock.field_196366_M));
			// An unlinked book is refused: the display stays empty and the one-item stack is not
			// taken.
			use(new ItemStack(ModItems.UNLINKED_BOOK.get()), pos, Direction.UP);
			assertFalse(has(pos) || te(pos).hasItem());
			assertEquals(1, p.func_184586_b(Hand.MAIN_HAND).func_190916_E());
			use(new ItemStack(book()), pos, Direction.UP);
			assertTrue(has(pos));
			assertSame(book(), te(pos).getItem().func_77973_b());
			assertTrue(p.func_184586_b(Hand.MAIN_HAND).func_190926_b());
			s = w.func_180495_p(pos);
			// While filled, func_180656_a gives 15 toward every side, and func_176211_b gives 15
			// only toward UP.
			for (Direction d : Direction.values()) {
				assertEquals(15, blocks[i].func_180656_a(s, w, pos, d));
				assertEquals(d == Direction.UP ? 15 : 0, blocks[i].func_176211_b(s, w, pos, d));
			}
			// With func_226284_e_(true), using a link book stack shrunk to zero takes the book
			// back into the hand. This clears both the flag and the item, and power toward UP
			// drops to 0.
			p.func_226284_e_(true);
			ItemStack spent = new ItemStack(book());
			spent.func_190918_g(1);
			use(spent, pos, Direction.UP);
			p.func_226284_e_(false);
			assertSame(book(), p.func_184586_b(Hand.MAIN_HAND).func_77973_b());
			assertFalse(has(pos) || te(pos).hasItem());
			assertEquals(0, blocks[i].func_180656_a(w.func_180495_p(pos), w, pos, Direction.UP));
			// The book is put back, then the block is replaced. Exactly one dropped link book must
			// be found in the box just above pos, so the book drops once.
			use(p.func_184586_b(Hand.MAIN_HAND), pos, Direction.UP);
			w.func_175656_a(pos, (i == 1 ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P());
			assertEquals(1, w.func_217357_a(ItemEntity.class, new AxisAlignedBB(pos.func_177984_a(), pos.func_177982_a(1, 2, 1)))
					.stream().filter(e -> e.func_92059_d().func_77973_b() == book()).count());
		}
		// Clicking the west face of a solid block mounts the arm display on that side, attached to
		// the wall and facing west. The first box of its shape must reach x = 1.
		BlockPos wall = g.func_177982_a(4, 1, 0);
		w.func_175656_a(wall, Blocks.field_150348_b.func_176223_P());
		use(item(blocks[1]), wall, Direction.WEST);
		BlockState s = w.func_180495_p(wall.func_177982_a(-1, 0, 0));
		assertEquals(AttachFace.WALL, s.func_177229_b(HorizontalFaceBlock.field_196366_M));
		assertEquals(Direction.WEST, s.func_177229_b(HorizontalBlock.field_185512_D));
		assertEquals(1, blocks[1].func_220053_a(s, w, wall, null).func_197756_d().get(0).field_72336_d);
	}

	@Test
	void everyFacingKeepsItsWholeShape() {
		Block display = ModBlocks.BOOK_DISPLAY.get(), arm = ModBlocks.BOOK_ARMDISPLAY.get();
		for (Direction d : new Direction[] { Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST }) {
			// The plain display's shape has four boxes in every facing. The arm display has four
			// on the floor and three on a wall.
			assertEquals(4, display.func_220053_a(display.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, d), w, g, null).func_197756_d().size(), d.toString());
			for (AttachFace face : new AttachFace[] { AttachFace.FLOOR, AttachFace.WALL }) {
				BlockState s = arm.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, d).func_206870_a(HorizontalFaceBlock.field_196366_M, face);
				assertEquals(face == AttachFace.FLOOR ? 4 : 3, arm.func_220053_a(s, w, g, null).func_197756_d().size(), d + " " + face);
			}
		}
	}

	@Test
	void filledDisplayOpensScreenAndClickLinks() {
		BlockPos pos = g.func_177982_a(0, 1, -2);
		// Places a display, fills it with a descriptive book, then uses an empty hand on it to
		// open LinkingBookScreen. A click at (270, 85) must take the player out of the overworld.
		use(item(ModBlocks.BOOK_DISPLAY.get()), g.func_177982_a(0, 0, -2), Direction.UP);
		use(new ItemStack(ModItems.DESCRIPTIVE_BOOK.get()), pos, Direction.UP);
		use(ItemStack.field_190927_a, pos, Direction.UP);
		Minecraft mc = Minecraft.func_71410_x();
		assertTrue(mc.field_71462_r instanceof LinkingBookScreen);
		mc.clickScreen(270, 85, 0);
		assertNotEquals(World.field_234918_g_, p.field_70170_p.func_234923_W_());
		// The player is put back above g so later tests start in the world where their blocks are.
		p.func_200619_a(w, g.func_177958_n() + .5, g.func_177956_o() + 1, g.func_177952_p() + .5, 0, 0);
	}

	@Test
	void blockEntityTagAndLootFillSurviveSaveLoad() {
		BlockPos pos = g.func_177982_a(0, 1, 4), far = g.func_177982_a(80, 1, 0);
		ItemStack s = item(ModBlocks.BOOK_ARMDISPLAY.get());
		// The item's BlockEntityTag holds an Item entry that fills the display as it is placed.
		// The placement is done in creative and survival is restored afterwards.
		CompoundNBT tag = new CompoundNBT();
		tag.func_218657_a("Item", new ItemStack(book()).func_77955_b(new CompoundNBT()));
		s.func_196082_o().func_218657_a("BlockEntityTag", tag);
		p.func_71033_a(GameType.CREATIVE);
		use(s, pos.func_177977_b(), Direction.UP);
		p.func_71033_a(GameType.SURVIVAL);
		assertTrue(has(pos) && te(pos).hasItem());
		// Setting a loot table on a filled display keeps its item. A new tile entity loaded from
		// the saved tag must hold both the item and the table.
		te(pos).setLootTable(ModLootTables.BOOK_DISPLAY, 7);
		LinkingItemHolderTileEntity copy = new BookArmDisplayTileEntity();
		copy.func_230337_a_(w.func_180495_p(pos), te(pos).func_189515_b(new CompoundNBT()));
		assertSame(book(), copy.getItem().func_77973_b());
		assertEquals(ModLootTables.BOOK_DISPLAY, copy.getLootTable());

		// near is two blocks from pos and far is 80 blocks from g. After one tick near holds a
		// link book from LINKING_BOOK loot, while far stays empty.
		BlockPos near = pos.func_177970_e(2);
		for (BlockPos b : new BlockPos[] { near, far }) {
			w.func_175656_a(b, ModBlocks.BOOK_DISPLAY.get().func_176223_P());
			te(b).setLootTable(ModLootTables.LINKING_BOOK);
		}
		TestGame.tick(1);
		assertTrue(has(near) && te(near).getItem().func_77973_b() == book());
		assertFalse(has(far) || te(far).hasItem());
		// Once near's item is cleared, another 101 ticks must not fill it again.
		te(near).clearItem();
		TestGame.tick(101);
		assertFalse(has(near) || te(near).hasItem());
	}
}

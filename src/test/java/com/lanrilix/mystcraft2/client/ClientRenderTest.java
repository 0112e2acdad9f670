/*
 * Checks what the mod's renderers draw by rendering entities and block entities into a
 * RecordingBuffer, then comparing the recorded draws' kinds, texts, textures and pose matrices.
 * The server, player and world from TestGame are shared by every test and set up once in boot.
 * Test entities are placed near the player, and test blocks go to fresh grid positions taken from
 * the counter next. Game mode, the renderer's pointed entity and the game settings are shared
 * client state, so tests that change them set them back before they end.
 */
package com.lanrilix.mystcraft2.client;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrilix.mystcraft2.TestGame;
import com.lanrilix.mystcraft2.common.block.BookDisplayBlock;
import com.lanrilix.mystcraft2.common.block.ModBlocks;
import com.lanrilix.mystcraft2.common.entity.BookEntity;
import com.lanrilix.mystcraft2.common.entity.LinkAnchorEntity;
import com.lanrilix.mystcraft2.common.entity.TreasureDisplayEntity;
import com.lanrilix.mystcraft2.common.helpers.DimensionHelpers;
import com.lanrilix.mystcraft2.common.item.ModItems;
import com.lanrilix.mystcraft2.common.tileentities.LinkingItemHolderTileEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import java.lang.reflect.Field;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalFaceBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.renderer.RecordingBuffer;
import net.minecraft.client.renderer.RecordingBuffer.Drawn;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.util.Splashes;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientRenderTest {
	/**
	 * Expected texture ids for descriptive and linking books; textures are compared in their
	 * string form.
	 */
	static final String DESC = "mystcraft2:textures/entity/descriptive_book.png", LINK = "mystcraft2:textures/entity/linking_book.png";
	static ServerPlayerEntity player;
	static ServerWorld world;
	static Minecraft mc = Minecraft.func_71410_x();
	/**
	 * Counter for tile(); each call takes the next value, so blocks fill a grid 30 wide and never
	 * reuse a position.
	 */
	static int next;

	@BeforeAll
	static void boot() throws Exception {
		player = TestGame.start();
		world = (ServerWorld) player.field_70170_p;
	}

	static ItemStack stack(boolean descriptive) {
		return new ItemStack(descriptive ? ModItems.DESCRIPTIVE_BOOK.get() : ModItems.LINK_BOOK.get());
	}

	/**
	 * Renders one entity at a fixed light value into a fresh RecordingBuffer and returns every
	 * recorded draw in order, so callers can count or index them.
	 */
	static List<Drawn> draw(Entity e) {
		RecordingBuffer b = new RecordingBuffer();
		mc.func_175598_ae().render(e, 0, new MatrixStack(), b, 0xF000F0);
		return b.drawn;
	}

	static <E extends Entity> E spawn(E e, double dz) {
		e.func_70107_b(player.func_213303_ch().field_72450_a, player.func_213303_ch().field_72448_b, player.func_213303_ch().field_72449_c + dz);
		world.func_217376_c(e);
		return e;
	}

	/**
	 * Joins only the text draws, each followed by ';'. Two labels reading Loot give "Loot;Loot;",
	 * and no labels give the empty string.
	 */
	static String texts(List<Drawn> d) {
		StringBuilder s = new StringBuilder();
		for (Drawn x : d) if (x.kind.equals("text")) s.append(x.text).append(';');
		return s.toString();
	}

	/**
	 * Writes the 16 entries row by row, each scaled by 1000 and rounded, so poses compare exactly
	 * despite float noise. For example, 0.7999 becomes 800.
	 */
	static String m(Matrix4f p) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < 16; i++) s.append(Math.round(p.get(i / 4, i % 4) * 1000)).append(' ');
		return s.toString();
	}

	@Test
	void bookEntityDrawsBookScaledAndTurned() {
		BookEntity book = spawn(new BookEntity(world, stack(true)), 2);
		List<Drawn> d = draw(book);
		assertEquals(1, d.size());
		assertEquals(DESC, String.valueOf(d.get(0).type.texture));
		Matrix4f p = d.get(0).pose;
		// The length of the first column is the scale along that axis, so the book must be drawn
		// at 0.8 size whatever its rotation.
		assertEquals(0.8, Math.sqrt(p.get(0, 0) * p.get(0, 0) + p.get(1, 0) * p.get(1, 0) + p.get(2, 0) * p.get(2, 0)), 1e-5);
		book.setItem(stack(false));
		// Turning by 360 must give the same pose as before, even with a different item, while 90
		// must change it.
		book.field_70177_z = 360;
		assertEquals(LINK, String.valueOf(draw(book).get(0).type.texture));
		assertEquals(m(p), m(draw(book).get(0).pose));
		book.field_70177_z = 90;
		assertNotEquals(m(p), m(draw(book).get(0).pose));
		book.func_70106_y();
	}

	@Test
	void treasureDisplayDrawsItemOrLootAndNamesOnlyWhenPointed() {
		TreasureDisplayEntity t = spawn(new TreasureDisplayEntity(world), 2);
		// An empty display shows its loot label, which is recorded as two text draws.
		assertEquals("Loot;Loot;", texts(draw(t)));
		ItemStack gem = stack(false);
		CompoundNBT display = new CompoundNBT();
		display.func_74778_a("Name", "Gem");
		gem.func_196082_o().func_218657_a("display", display);
		t.setItem(gem);
		Drawn item = draw(t).get(0);
		assertEquals("item mystcraft2:link_book", item.kind + " " + item.text);
		// After two interactions the item must be drawn as its earlier pose with a 90 degree
		// rotation appended, and with no name label while nothing points at it.
		player.func_190775_a(t, Hand.MAIN_HAND);
		player.func_190775_a(t, Hand.MAIN_HAND);
		Matrix4f quarter = new Matrix4f(item.pose);
		quarter.mul(new Matrix4f(Vector3f.field_229183_f_.func_229187_a_(90)));
		assertEquals(m(quarter), m(draw(t).get(0).pose));
		assertEquals("", texts(draw(t)));
		// Once t is the renderer's pointed entity its custom name is drawn. Setting the settings
		// flag, calling func_226284_e_(true) or giving it an unnamed item each remove the label,
		// while moving it 40 blocks along z does not.
		mc.func_175598_ae().field_147941_i = t;
		assertEquals("Gem;Gem;", texts(draw(t)));
		mc.field_71474_y.field_74319_N = true;
		assertEquals("", texts(draw(t)));
		mc.field_71474_y.field_74319_N = false;
		spawn(t, 40);
		assertEquals("Gem;Gem;", texts(draw(t)));
		t.func_226284_e_(true);
		assertEquals("", texts(draw(t)));
		t.func_226284_e_(false);
		t.setItem(stack(false));
		assertEquals("", texts(draw(t)));
		// The pointed entity is shared renderer state, so clearing it stops later tests from
		// seeing t as pointed.
		mc.func_175598_ae().field_147941_i = null;
		t.func_70106_y();
	}

	@Test
	void linkAnchorShowsOnlyToCreativeAndSpectator() {
		LinkAnchorEntity a = spawn(new LinkAnchorEntity(world), 2);
		// Survival draws nothing. Creative and spectator each draw two boxes followed by the label
		// twice.
		player.func_71033_a(GameType.SURVIVAL);
		assertEquals(0, draw(a).size());
		for (GameType g : new GameType[] {GameType.CREATIVE, GameType.SPECTATOR}) {
			player.func_71033_a(g);
			List<Drawn> d = draw(a);
			assertEquals("box box text text", d.get(0).kind + " " + d.get(1).kind + " " + d.get(2).kind + " " + d.get(3).kind);
			assertEquals("Link Anchor;Link Anchor;", texts(d));
		}
		// Game mode is left at survival for whatever runs next.
		player.func_71033_a(GameType.SURVIVAL);
		a.func_70106_y();
	}

	/**
	 * Places b six blocks above the player with facing f. For a HorizontalFaceBlock it also sets
	 * the attach face; other blocks only get BookDisplayBlock.FACING. It then gives the block
	 * entity the item (if not null) and the loot table, renders it and returns the draws. For
	 * example, n = 31 gives the offset (-14, 6, 1).
	 */
	static List<Drawn> tile(Block b, AttachFace face, Direction f, ItemStack item, ResourceLocation loot) {
		BlockState s = b.func_176223_P();
		s = b instanceof HorizontalFaceBlock ? s.func_206870_a(HorizontalFaceBlock.field_185512_D, f).func_206870_a(HorizontalFaceBlock.field_196366_M, face) : s.func_206870_a(BookDisplayBlock.FACING, f);
		int n = next++;
		BlockPos pos = player.func_233580_cy_().func_177982_a(n % 30 - 15, 6, n / 30);
		world.func_175656_a(pos, s);
		LinkingItemHolderTileEntity te = (LinkingItemHolderTileEntity) world.func_175625_s(pos);
		if (item != null) te.setItem(item);
		te.setLootTable(loot);
		RecordingBuffer buf = new RecordingBuffer();
		TileEntityRendererDispatcher.field_147556_a.render(te, 0, new MatrixStack(), buf);
		return buf.drawn;
	}

	@Test
	void displaysPoseTheBookAndShowLootToCreative() {
		ResourceLocation loot = new ResourceLocation("mystcraft2:chests/te");
		for (Block b : new Block[] {ModBlocks.BOOK_DISPLAY.get(), ModBlocks.BOOKMOUNT_DISPLAY.get(), ModBlocks.BOOK_ARMDISPLAY.get()}) {
			Set<String> faces = new HashSet<>();
			for (AttachFace face : AttachFace.values()) {
				for (Direction f : new Direction[] {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST}) {
					List<Drawn> d = tile(b, face, f, stack(true), null);
					// The second display uses the direction from f.func_176746_e() and a link book
					// with loot, so its pose must be the first one turned by one step.
					List<Drawn> e = tile(b, face, f.func_176746_e(), stack(false), loot);
					assertEquals(DESC + " " + LINK, d.get(0).type.texture + " " + e.get(0).type.texture);
					// A product of 1 means each render made exactly one draw, the book.
					assertEquals(1, d.size() * e.size());
					// The expected pose for e is d's pose turned -90 degrees about the block
					// centre: move to (0.5, 0, 0.5), rotate, move back, then apply d's pose.
					Matrix4f q = Matrix4f.translation(0.5F, 0, 0.5F);
					q.mul(new Matrix4f(Vector3f.field_229181_d_.func_229187_a_(-90)));
					q.mul(Matrix4f.translation(-0.5F, 0, -0.5F));
					q.mul(d.get(0).pose);
					assertEquals(m(q), m(e.get(0).pose), b + " " + face + " " + f);
					// Only north-facing poses are collected, so their count shows how many attach
					// faces give distinct poses: three for face-attached blocks and one for the
					// plain display.
					if (f == Direction.NORTH) faces.add(m(d.get(0).pose));
				}
			}
			assertEquals(b instanceof HorizontalFaceBlock ? 3 : 1, faces.size());
			player.func_71033_a(GameType.SURVIVAL);
			// With no item, survival draws nothing, while creative and spectator draw the loot
			// table id twice.
			assertEquals(0, tile(b, AttachFace.WALL, Direction.EAST, null, loot).size());
			player.func_71033_a(GameType.CREATIVE);
			assertEquals(loot + ";" + loot + ";", texts(tile(b, AttachFace.WALL, Direction.EAST, null, loot)));
			player.func_71033_a(GameType.SPECTATOR);
			assertEquals(loot + ";" + loot + ";", texts(tile(b, AttachFace.FLOOR, Direction.EAST, null, loot)));
			player.func_71033_a(GameType.SURVIVAL);
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void mainMenuAddsSplashesOnce() throws Exception {
		// Opening the main menu three times must not add splash lines again. The private list read
		// by reflection must hold exactly three entries, all distinct.
		for (int i = 0; i < 3; i++) mc.func_147108_a(new MainMenuScreen());
		Field f = Splashes.class.getDeclaredField("field_215280_c");
		f.setAccessible(true);
		List<String> lines = (List<String>) f.get(mc.func_213269_at());
		assertEquals(3, new HashSet<>(lines).size());
		assertEquals(3, lines.size());
		// The shown text is built from the drawn texts joined by spaces, and it must be one of the
		// list's lines.
		mc.renderScreen(0, 0);
		String shown = "";
		for (Drawn d : mc.screenBuffer.drawn) shown += (shown.isEmpty() ? "" : " ") + d.text;
		assertTrue(lines.contains(shown), shown);
		mc.func_147108_a(null);
	}

	@Test
	void addWorldsToClientAddsKeys() {
		RegistryKey<World> a = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("mystcraft2", "te_a"));
		RegistryKey<World> b = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("mystcraft2", "te_b"));
		// levels is read before the call and checked after, so it must be the live set that
		// addWorldsToClient fills, and it must keep the overworld key.
		Set<RegistryKey<World>> levels = mc.func_147114_u().func_239164_m_();
		DimensionHelpers.addWorldsToClient(mc.func_147114_u(), new HashSet<>(Arrays.asList(a, b)));
		assertTrue(levels.containsAll(Arrays.asList(a, b, World.field_234918_g_)), levels.toString());
	}
}

/*
 * Builds loot tables from JSON that pass one link book through a mystcraft2 loot function, rolls
 * them with context values the test chooses, and checks the link each book gets. table splices the
 * function name and extra fields into the JSON. roll sets the origin and a block state, optionally
 * adds LINK_TARGET with LINK_DIRECTION 45, and takes the first stack. The last test runs the data
 * generator and compares its chest tables with the copies under src/main/resources.
 */
package com.lanrilix.mystcraft2.common.loot;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.lanrilix.mystcraft2.TestGame;
import com.lanrilix.mystcraft2.api.linking.ILinkInfo;
import com.lanrilix.mystcraft2.common.block.ModBlocks;
import com.lanrilix.mystcraft2.common.entity.LinkAnchorEntity;
import com.lanrilix.mystcraft2.common.linking.LinkProvider;
import com.lanrilix.mystcraft2.common.loot.functions.ModLootParameters;
import java.nio.file.*;
import net.minecraft.block.*;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.*;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.*;

class LootTest {
	static ServerWorld w;

	@BeforeAll
	static void boot() throws Exception {
		w = (ServerWorld) TestGame.start().field_70170_p;
	}

	/**
	 * function must end with an escaped quote and may add fields after it, because the template
	 * only closes the object that follows.
	 */
	static LootTable table(String function) {
		return LootTableManager.GSON.fromJson("{\"type\":\"minecraft:chest\",\"pools\":[{\"rolls\":1,\"entries\":[{\"type\":\"minecraft:item\",\"name\":\"mystcraft2:link_book\",\"functions\":[{\"function\":\"mystcraft2:"
				+ function + "}]}]}]}", LootTable.class);
	}

	static ItemStack roll(LootTable t, Vector3d origin, BlockState s, Vector3d target) {
		LootContext.Builder b = new LootContext.Builder(w).func_216015_a(LootParameters.field_237457_g_, origin).func_216021_b(LootParameters.field_216287_g, s);
		// Target and direction go in together, and a null target leaves both out.
		if (target != null) b.func_216015_a(ModLootParameters.LINK_TARGET, target).func_216015_a(ModLootParameters.LINK_DIRECTION, 45F);
		return t.func_216113_a(b.func_216022_a(LootParameterSets.field_216266_g)).get(0);
	}

	static ILinkInfo link(ItemStack s) {
		return s.getCapability(LinkProvider.LINK_PROVIDER_CAPABILITY).orElse(null).getLinkInfo();
	}

	static void check(ILinkInfo l, int x, int y, int z, Float yaw) {
		assertEquals(new BlockPos(x, y, z), l.getDestinationPos());
		assertEquals(yaw, l.getYaw());
		assertEquals(w.func_234923_W_(), l.getDimensionId());
	}

	@Test
	void linkNearbyTakesTargetThenAnchorThenFacingStepToFloor() {
		// random sets facing_step 3 and the random anchor selector, while nearest uses the
		// defaults.
		LootTable nearest = table("link_nearby_randomly\""), random = table("link_nearby_randomly\",\"facing_step\":3,\"anchor_selector\":\"random\"");
		BlockState east = ModBlocks.BOOK_DISPLAY.get().func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.EAST);
		Vector3d top = new Vector3d(500.5, 7.5, 0.5);
		// With a target, the link takes it floored to 9, 70, -4, with yaw 45. Without a target or
		// anchors, an east-facing BOOK_DISPLAY steps along x, 3 blocks for random to 503 and 2 for
		// nearest to 502, dropping from 7.5 to the floor at 4 with yaw 90. With no block state,
		// the link is the origin floored to 500, 7, 0, with no yaw.
		check(link(roll(random, top, east, new Vector3d(9.5, 70, -3.2))), 9, 70, -4, 45F);
		check(link(roll(random, top, east, null)), 503, 4, 0, 90F);
		check(link(roll(nearest, top, east, null)), 502, 4, 0, 90F);
		check(link(roll(nearest, top, null, null)), 500, 7, 0, null);
		// Once anchors exist they take over from the facing step. nearest picks a with its yaw 30,
		// and random from 560, 100 must give b with yaw 60.
		LinkAnchorEntity a = new LinkAnchorEntity(w), b = new LinkAnchorEntity(w);
		a.func_70012_b(510, 20, 5, 30, 0);
		b.func_70012_b(540, 4, 5, 60, 0);
		w.func_217376_c(a);
		w.func_217376_c(b);
		check(link(roll(nearest, top, east, null)), 510, 20, 5, 30F);
		check(link(roll(random, new Vector3d(560, 100, 0), east, null)), 540, 4, 5, 60F);
		// An unknown anchor_selector fails while the table is parsed, with a message naming the
		// invalid strategy.
		RuntimeException e = assertThrows(RuntimeException.class, () -> table("link_nearby_randomly\",\"anchor_selector\":\"farthest\""));
		assertTrue(e.getMessage().contains("Invalid selection strategy"), e.getMessage());
	}

	@Test
	void linkNewLeavesBookAsItIs() {
		// link_new_randomly leaves the stack with no link capability and no tag, even when a
		// target is set.
		ItemStack s = roll(table("link_new_randomly\""), new Vector3d(0, 10, 0), null, new Vector3d(1, 2, 3));
		assertNull(link(s));
		assertFalse(s.func_77942_o());
	}

	@Test
	void dataGeneratorWritesTheShippedTables() throws Exception {
		// The generator writes to a temp directory. Its chests folder must hold exactly these four
		// files, each equal as parsed JSON to the shipped copy, so formatting differences don't
		// count.
		Path out = Files.createTempDirectory("gen"), chests = Paths.get("data/mystcraft2/loot_tables/chests");
		net.minecraft.data.Main.main(new String[] { out.toString() });
		String[] names = { "bookdisplay", "linking_book", "linking_book_guaranteed", "descriptive_book_guaranteed" };
		assertEquals(names.length, out.resolve(chests).toFile().list().length);
		for (String n : names) {
			Path f = chests.resolve(n + ".json");
			assertEquals(JsonParser.parseString(new String(Files.readAllBytes(Paths.get("src/main/resources").resolve(f)))),
					JsonParser.parseString(new String(Files.readAllBytes(out.resolve(f)))), n);
		}
	}
}

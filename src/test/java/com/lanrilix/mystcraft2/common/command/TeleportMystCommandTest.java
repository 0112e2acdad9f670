/*
 * Drives /tpx through the server's command dispatcher, using a CommandSource that adds every
 * message it receives to errors. Each check compares the world key by identity and the position as
 * one exact string. Block coordinates land on block centres in x and z, so 10 becomes 10.5. Tests
 * reuse both players and first move them to a known spot; errors is cleared before the runs whose
 * messages are counted.
 */
package com.lanrilix.mystcraft2.common.command;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrilix.mystcraft2.TestGame;
import com.lanrilix.mystcraft2.common.entity.LinkAnchorEntity;
import com.lanrilix.mystcraft2.common.helpers.DimensionHelpers;
import com.lanrilix.mystcraft2.common.world.storage.MystcraftDimensionData;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TeleportMystCommandTest {
	static ServerPlayerEntity player, other;
	/**
	 * Every message sent to the command source; runs that succeed must leave it empty.
	 */
	static List<String> errors = new ArrayList<>();

	@BeforeAll
	static void boot() throws Exception {
		player = TestGame.start();
		other = TestGame.server.addPlayer("Other");
	}

	/**
	 * Runs line as player, in the player's current world, at the given permission level. Level 2
	 * is used for every working form, and level 1 is refused in errorsMoveNothing.
	 */
	static void run(int level, String line) {
		run(player, player.func_195051_bN().func_197023_e(), level, line);
	}

	/** Runs as the given entity in the given world; a null entity is the server console. */
	static void run(Entity as, ServerWorld world, int level, String line) {
		// Console runs start from the origin; the source still carries the name Player.
		Vector3d at = as == null ? Vector3d.field_186680_a : as.func_213303_ch();
		TestGame.server.func_195571_aL().func_197059_a(new CommandSource((m, u) -> errors.add(m.getString()), at, new Vector2f(0, 0), world, level, "Player", null, TestGame.server, as), line);
	}

	/**
	 * Both sides print doubles, so 80 appears as 80.0 on both and an exact match is needed.
	 */
	static void at(Entity e, RegistryKey<World> dim, double x, double y, double z) {
		assertSame(dim, e.field_70170_p.func_234923_W_());
		assertEquals(x + " " + y + " " + z, e.func_213303_ch().field_72450_a + " " + e.func_213303_ch().field_72448_b + " " + e.func_213303_ch().field_72449_c);
	}

	@Test
	void everyFormMovesItsTargets() {
		errors.clear();
		RegistryKey<World> ow = World.field_234918_g_;
		run(2, "/tpx 10 80 10");
		at(player, ow, 10.5, 80, 10.5);
		run(2, "/tpx ~ ~5 ~");
		at(player, ow, 10.5, 85, 10.5);
		run(2, "/tpx @s 20 80 20");
		at(player, ow, 20.5, 80, 20.5);
		run(2, "/tpx @a 30 80 30");
		at(player, ow, 30.5, 80, 30.5);
		at(other, ow, 30.5, 80, 30.5);
		LinkAnchorEntity anchor = new LinkAnchorEntity(TestGame.server.func_241755_D_());
		TestGame.server.func_241755_D_().func_217376_c(anchor);
		run(2, "/tpx @e 40 70 40");
		at(anchor, ow, 40.5, 70, 40.5);
		at(other, ow, 40.5, 70, 40.5);
		// A new age is created. A bare dimension id sends the player to its spawn point, and
		// minecraft:overworld sends the player to the overworld spawn, both centred in x and z.
		RegistryKey<World> age = DimensionHelpers.registerAndCreateNewDimension(TestGame.server, new MystcraftDimensionData());
		String id = age.func_240901_a_().toString();
		BlockPos spawn = DimensionHelpers.getSpawnPoint(TestGame.server.func_71218_a(age));
		run(2, "/tpx " + id);
		at(player, age, spawn.func_177958_n() + 0.5, spawn.func_177956_o(), spawn.func_177952_p() + 0.5);
		BlockPos home = TestGame.server.func_241755_D_().func_241135_u_();
		run(2, "/tpx minecraft:overworld");
		at(player, ow, home.func_177958_n() + 0.5, home.func_177956_o(), home.func_177952_p() + 0.5);
		run(2, "/tpx @s " + id);
		at(player, age, spawn.func_177958_n() + 0.5, spawn.func_177956_o(), spawn.func_177952_p() + 0.5);
		run(2, "/tpx minecraft:overworld 5 90 5");
		at(player, ow, 5.5, 90, 5.5);
		run(2, "/tpx @s " + id + " 5 90 5");
		at(player, age, 5.5, 90, 5.5);
		// Without a dimension, the @e targets go to the coordinates in the runner's current world,
		// which brings the anchor and other into the age.
		run(2, "/tpx @e 6 90 6");
		at(anchor, age, 6.5, 90, 6.5);
		at(other, age, 6.5, 90, 6.5);
		anchor.func_70106_y();
		// Everyone is sent back to the overworld so later tests start there.
		run(2, "/tpx @a minecraft:overworld");
		assertEquals(new ArrayList<>(), errors);
	}

	@Test
	void selectorsAndRelativeCoordinates() {
		errors.clear();
		run(2, "/tpx @a 0 80 0");
		// ~2 ~-1 ~-3 from (0.5, 80, 0.5) gives (2.5, 79, -2.5); the offsets apply to the current
		// position without centring again.
		run(2, "/tpx ~2 ~-1 ~-3");
		at(player, World.field_234918_g_, 2.5, 79, -2.5);
		run(2, "/tpx Other -7 60 8");
		at(other, World.field_234918_g_, -6.5, 60, 8.5);
		at(player, World.field_234918_g_, 2.5, 79, -2.5);
		// @p picks the player nearest the runner, which is the runner itself at distance 0, so
		// other stays put.
		run(2, "/tpx @p 1 2 3");
		at(player, World.field_234918_g_, 1.5, 2, 3.5);
		at(other, World.field_234918_g_, -6.5, 60, 8.5);
		// With a null entity, the console source at level 4 can still move Other by name.
		run(null, TestGame.server.func_241755_D_(), 4, "/tpx Other 4 50 4");
		at(other, World.field_234918_g_, 4.5, 50, 4.5);
		assertEquals(new ArrayList<>(), errors);
	}

	@Test
	void errorsMoveNothing() {
		run(2, "/tpx @a 0 80 0");
		errors.clear();
		// Unknown dimensions, too few coordinates, a bad selector and an unknown name must each
		// give one message, and the level 1 run gives one more. Message 0 names the bad id and
		// message 3 mentions coordinates, and neither player moves.
		String[] bad = {"/tpx mystcraft2:nope", "/tpx @s mystcraft2:nope 1 2 3", "/tpx 1 2", "/tpx @s 5 90", "/tpx @q 1 2 3", "/tpx Nobody 1 2 3"};
		for (String line : bad) run(2, line);
		run(1, "/tpx 9 9 9");
		assertEquals(bad.length + 1, errors.size(), errors.toString());
		assertTrue(errors.get(0).contains("nope") && errors.get(3).contains("coordinates"), errors.toString());
		at(player, World.field_234918_g_, 0.5, 80, 0.5);
		at(other, World.field_234918_g_, 0.5, 80, 0.5);
	}
}

/*
 * Checks how ageRespawnBehavior changes a player's respawn point when linking into a new age and
 * back to the overworld. With the default NONE the point stays unset. SET_ENTER_CLEAR_LEAVE sets
 * it to the age position on entry and clears it on return. SET_ENTER_SET_LEAVE sets it to the
 * overworld position on leaving. Each restart reloads the config, so p is reassigned to the player
 * it returns.
 */
package com.lanrilix.mystcraft2.common.core;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrilix.mystcraft2.TestGame;
import com.lanrilix.mystcraft2.common.helpers.DimensionHelpers;
import com.lanrilix.mystcraft2.common.linking.Link;
import com.lanrilix.mystcraft2.common.linking.LinkInfo;
import com.lanrilix.mystcraft2.common.world.storage.MystcraftDimensionData;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class GeneralEventHandlerTest {
	static ServerPlayerEntity p;

	/**
	 * Each call registers a fresh age, so the runs under different configs never share a
	 * dimension.
	 */
	static RegistryKey<World> visitAge() {
		RegistryKey<World> age = DimensionHelpers.registerAndCreateNewDimension(TestGame.server, new MystcraftDimensionData());
		Link.linkEntity(p, new LinkInfo(age));
		return age;
	}

	@Test
	void respawnPointFollowsConfig() throws Exception {
		p = TestGame.start();
		visitAge();
		assertNull(p.func_241140_K_());
		p = TestGame.restartWithConfig("ageRespawnBehavior", "SET_ENTER_CLEAR_LEAVE");
		RegistryKey<World> age = visitAge();
		assertSame(age, p.func_241141_L_());
		assertEquals(p.func_233580_cy_(), p.func_241140_K_());
		Link.linkEntity(p, new LinkInfo(World.field_234918_g_));
		assertNull(p.func_241140_K_());
		p = TestGame.restartWithConfig("ageRespawnBehavior", "SET_ENTER_SET_LEAVE");
		visitAge();
		Link.linkEntity(p, new LinkInfo(World.field_234918_g_));
		assertSame(World.field_234918_g_, p.func_241141_L_());
		assertEquals(p.func_233580_cy_(), p.func_241140_K_());
	}
}

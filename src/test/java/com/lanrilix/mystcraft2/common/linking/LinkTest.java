/*
 * Checks Link's teleport rules in a running game and LinkInfo's NBT form. permissionAndFallbacks
 * moves one player through refused, failing and accepted links and checks where each leaves them.
 * linkInfoNbt round-trips a full info and a partial one.
 */
package com.lanrilix.mystcraft2.common.linking;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrilix.mystcraft2.TestGame;
import com.lanrilix.mystcraft2.common.helpers.DimensionHelpers;
import com.lanrilix.mystcraft2.common.world.storage.MystcraftDimensionData;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

class LinkTest {
	@Test
	void permissionAndFallbacks() throws Exception {
		ServerPlayerEntity p = TestGame.start();
		// Yaw 30 must be kept by a link whose info carries no yaw.
		p.func_70012_b(3.5, 4, 3.5, 30, 0);
		RegistryKey<World> ow = World.field_234918_g_;
		// A link to a set overworld position, where the player already is, is refused, and a link
		// to an unregistered key fails; neither moves the player from x 3.5.
		assertFalse(Link.linkEntityIfPermitted(p, new LinkInfo(ow, new BlockPos(9, 4, 9))));
		assertFalse(Link.linkEntity(p, new LinkInfo(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("mystcraft2", "none")))));
		assertEquals(3.5, p.func_213303_ch().field_72450_a);
		ServerWorld age = TestGame.server.func_71218_a(DimensionHelpers.registerAndCreateNewDimension(TestGame.server, new MystcraftDimensionData()));
		LinkInfo toAge = new LinkInfo(age.func_234923_W_());
		assertTrue(Link.isLinkPermitted(p, toAge));
		assertTrue(Link.linkEntityIfPermitted(p, toAge));
		// Without a position, the link lands on the centre of the age's spawn block from
		// getSpawnPoint, and a squared distance of 0 means an exact match. Going back to the
		// overworld without a position uses the server's overworld spawn in the same way.
		BlockPos spawn = DimensionHelpers.getSpawnPoint(age);
		assertSame(age, p.field_70170_p);
		assertEquals(0, new Vector3d(spawn.func_177958_n() + 0.5, spawn.func_177956_o(), spawn.func_177952_p() + 0.5).func_72436_e(p.func_213303_ch()));
		assertEquals(30f, p.field_70177_z);
		assertTrue(Link.linkEntity(p, new LinkInfo(ow)));
		spawn = TestGame.server.func_241755_D_().func_241135_u_();
		assertEquals(0, new Vector3d(spawn.func_177958_n() + 0.5, spawn.func_177956_o(), spawn.func_177952_p() + 0.5).func_72436_e(p.func_213303_ch()));
	}

	@Test
	void linkInfoNbt() {
		RegistryKey<World> ow = World.field_234918_g_;
		// 10.7, 64.2, -3.4 floors to 10, 64, -4, and yaw 12.5 is kept.
		LinkInfo full = new LinkInfo(ow, new Vector3d(10.7, 64.2, -3.4), 12.5f);
		LinkInfo read = new LinkInfo(full.toNBT());
		assertSame(ow, read.getDimensionId());
		assertEquals(new BlockPos(10, 64, -4), read.getDestinationPos());
		assertEquals(12.5f, read.getYaw());
		// A rotation tag holding a string reads back as no yaw, and an info built without a
		// position reads back a null position.
		CompoundNBT nbt = new LinkInfo(ow).toNBT();
		nbt.func_74778_a("rotation", "x");
		read = new LinkInfo(nbt);
		assertSame(ow, read.getDimensionId());
		assertNull(read.getDestinationPos());
		assertNull(read.getYaw());
	}
}

/*
 * Creates, generates, ticks and reloads Mystcraft ages in a running TestGame. link sends the
 * player to the overworld at 0.5, 4, 0.5, uses the held book, clicks its screen and returns
 * whatever world the player ends in. stored reads the MystcraftDimensionData saved in a world, and
 * age registers data and returns the new world. Data with chosen properties comes from data and
 * props, statically imported from PropertyProviderTest. Tests cover the key format, spawn
 * placement, blocks following properties, the age's own day time, and survival across a restart.
 */
package com.lanrilix.mystcraft2.common.world;

import static com.lanrilix.mystcraft2.common.world.properties.PropertyProviderTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.ImmutableList;
import com.lanrilix.mystcraft2.TestGame;
import com.lanrilix.mystcraft2.common.helpers.DimensionHelpers;
import com.lanrilix.mystcraft2.common.item.ModItems;
import com.lanrilix.mystcraft2.common.world.storage.MystcraftDimensionData;
import com.lanrilix.mystcraft2.world.generation.carver.SphereWorldCarver;
import com.lanrilix.mystcraft2.world.generation.carver.TendrilWorldCarver;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.IntNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

class AgeTest {
	static ServerWorld link(ServerPlayerEntity p, ItemStack book) {
		p.func_200619_a(TestGame.server.func_241755_D_(), 0.5, 4, 0.5, 0, 0);
		p.func_184611_a(Hand.MAIN_HAND, book);
		p.useItem(Hand.MAIN_HAND);
		Minecraft.func_71410_x().clickScreen(270, 85, 0);
		return (ServerWorld) p.field_70170_p;
	}

	static MystcraftDimensionData stored(ServerWorld w) {
		return w.func_217481_x().func_215752_a(MystcraftDimensionData::new, MystcraftDimensionData.fileID);
	}

	static ServerWorld age(MystcraftDimensionData d) {
		return TestGame.server.func_71218_a(DimensionHelpers.registerAndCreateNewDimension(TestGame.server, d));
	}

	@Test
	void descriptiveBookMakesAndRevisitsAges() throws IOException {
		ServerPlayerEntity p = TestGame.start();
		p.func_71033_a(GameType.CREATIVE);
		// worlds is the count before, and exactly two ages must be added: relinking with the same
		// book reuses its age, and a second fresh book makes another.
		int worlds = TestGame.server.forgeGetWorldMap().size();
		ItemStack book = new ItemStack(ModItems.DESCRIPTIVE_BOOK.get());
		ServerWorld age = link(p, book);
		// Age keys are mystcraft2: followed by 24 lowercase letters or digits.
		assertTrue(age.func_234923_W_().func_240901_a_().toString().matches("mystcraft2:[a-z0-9]{24}"), age.func_234923_W_()::toString);
		BlockPos below = p.func_233580_cy_().func_177977_b();
		// The player's block must be air, and the block below must pass func_224755_d for its UP
		// face.
		assertTrue(age.func_175623_d(p.func_233580_cy_()) && age.func_180495_p(below).func_224755_d(age, below, Direction.UP));
		MystcraftDimensionData d = stored(age);
		MystcraftDimensionSettings s = ((MystcraftDimensionType) age.func_230315_m_()).getDimensionSettings();
		// The saved data must agree with the live dimension: the seed equals the world seed, and
		// sea_level and default_block match the settings.
		assertEquals(age.func_72905_C(), d.getSeed().getAsLong());
		assertEquals(s.getSeaLevel(), ((IntNBT) d.getProperty("sea_level")).func_150287_d());
		assertEquals(s.getDefaultBlock(), NBTUtil.func_190008_d((CompoundNBT) d.getProperty("default_block")));
		assertSame(age, link(p, book));
		ServerWorld other = link(p, new ItemStack(ModItems.DESCRIPTIVE_BOOK.get()));
		assertNotSame(age, other);
		assertTrue(DimensionHelpers.isMystcraftDimension(TestGame.server, other.func_234923_W_()));
		assertEquals(worlds + 2, TestGame.server.forgeGetWorldMap().size());
	}

	/** The block of each carver an age of this seed gets, with the carver's class; empty when two share a block. */
	static Map<Object, Class<?>> carvers(long seed) throws ReflectiveOperationException {
		// Reads each AIR-stage carver by reflection: the field holding a WorldCarver is the
		// carver, the other field is the config, and the config's public blockstate field becomes
		// the key.
		Map<Object, Class<?>> out = new HashMap<>();
		for (Supplier<ConfiguredCarver<?>> s : props(data(seed)).<Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>>>getProperty("world_carvers", null).get(GenerationStage.Carving.AIR)) {
			Object carver = null, config = null;
			for (Field f : ConfiguredCarver.class.getDeclaredFields()) {
				f.setAccessible(true);
				if (f.get(s.get()) instanceof WorldCarver) carver = f.get(s.get());
				else config = f.get(s.get());
			}
			// A non-null return from put means two carvers share a block, and the empty map makes
			// the caller's search move on to the next seed.
			if (out.put(config.getClass().getField("blockstate").get(config), carver.getClass()) != null) return new HashMap<>();
		}
		return out;
	}

	@Test
	void ageBlocksFollowProperties() throws Exception {
		TestGame.start();
		BlockState dirt = Blocks.field_150346_d.func_176223_P(), lava = Blocks.field_150353_l.func_176223_P();
		Object[] kv = { "default_block", dirt, "default_fluid", lava, "sea_level", 80, "bedrock_floor_position", 2, "noise_generation_density_factor", 1.0,
				"noise_generation_density_offset", -0.5, "biome_provider_type", "single", "single_biome_biome", ImmutableList.of(key("desert")) };
		long seed = 0;
		Map<Object, Class<?>> carvers;
		while (!(carvers = carvers(seed)).containsValue(TendrilWorldCarver.class) || !carvers.containsValue(SphereWorldCarver.class)) seed++;
		ServerWorld w = age(data(seed, kv));
		int def = 0, fluid = 0;
		Set<Object> carved = new HashSet<>();
		// Scans x and z from -32 to 47 at all 256 heights. y 2 must hold Blocks.field_150357_h,
		// lava may only appear below sea level 80, states passing func_196958_f only at 80 or
		// above, and any other non-dirt state is gathered as a carver block.
		for (BlockPos pos : BlockPos.func_218278_a(new BlockPos(-32, 0, -32), new BlockPos(47, 255, 47))) {
			BlockState b = w.func_180495_p(pos);
			int y = pos.func_177956_o();
			if (y == 2) assertEquals(Blocks.field_150357_h, b.func_177230_c(), pos::toString);
			else if (b == dirt) def++;
			else if (b == lava) {
				assertTrue(y < 80, pos::toString);
				fluid++;
			}
			else if (b.func_196958_f()) assertTrue(y >= 80, pos::toString);
			else carved.add(b);
			// At y 0 each column must use the desert biome set by single_biome_biome.
			if (y == 0) assertEquals(WorldGenRegistries.field_243657_i.func_243576_d(key("desert")), w.func_226691_t_(pos));
		}
		// carved must equal the carvers' block set exactly, so each carver leaves its block and no
		// other block appears.
		assertTrue(def > 0 && fluid > 0);
		assertEquals(carvers.keySet(), carved);
	}

	@Test
	void spawnFallsBackToColumnAndPlatform() throws IOException {
		TestGame.start();
		// With density offset -100 and water at sea level 100, the spawn falls back to 0, 100, 0,
		// which is also saved in the data. The checks at 99 and 98 within two blocks of the spawn
		// expect Blocks.field_150348_b, and at x 3 they expect water.
		MystcraftDimensionData d = data(3, "default_fluid", Blocks.field_150355_j.func_176223_P(), "sea_level", 100, "bedrock_floor_position", 0,
				"noise_generation_density_offset", -100.0);
		ServerWorld w = age(d);
		BlockPos spawn = new BlockPos(0, 100, 0);
		assertEquals(spawn, DimensionHelpers.getSpawnPoint(w));
		assertEquals(spawn, d.getSpawnPoint());
		assertSame(Blocks.field_150348_b, w.func_180495_p(new BlockPos(-2, 99, -2)).func_177230_c());
		assertSame(Blocks.field_150348_b, w.func_180495_p(new BlockPos(2, 98, 2)).func_177230_c());
		assertSame(Blocks.field_150355_j, w.func_180495_p(new BlockPos(3, 99, 0)).func_177230_c());
	}

	@Test
	void ageTicksItsOwnDayTime() throws IOException {
		TestGame.start();
		ServerWorld over = TestGame.server.func_241755_D_();
		MystcraftDimensionData d = new MystcraftDimensionData();
		ServerWorld w = age(d);
		// The overworld is set to 1000. After 5 ticks the age reads 5, both from the world and
		// from its data, while the overworld reads 1005.
		over.func_241114_a_(1000);
		TestGame.tick(5);
		assertEquals(5, w.func_72820_D());
		assertEquals(5, d.getDayTime());
		assertEquals(1005, over.func_72820_D());
	}

	static String snapshot(ServerWorld w) {
		// Joins the saved data with every block state of column 5, 5, so equal strings mean both
		// the data and that column came back unchanged.
		StringBuilder s = new StringBuilder(stored(w).func_189551_b(new CompoundNBT()).toString());
		for (int y = 0; y < 256; y++) s.append(w.func_180495_p(new BlockPos(5, y, 5)));
		return s.toString();
	}

	@Test
	void agesComeBackAfterRestart() throws IOException {
		TestGame.start();
		List<RegistryKey<World>> keys = new ArrayList<>();
		List<String> before = new ArrayList<>();
		// One default age and one with seed 5 and sea_level 200 are made, and three ticks run
		// before the snapshots are taken.
		for (int i = 0; i < 2; i++) keys.add(DimensionHelpers.registerAndCreateNewDimension(TestGame.server, i == 0 ? new MystcraftDimensionData() : data(5, "sea_level", 200)));
		TestGame.tick(3);
		for (RegistryKey<World> k : keys) before.add(snapshot(TestGame.server.func_71218_a(k)));
		ServerPlayerEntity p = TestGame.restart();
		for (int i = 0; i < 2; i++) {
			ServerWorld w = TestGame.server.func_71218_a(keys.get(i));
			assertEquals(before.get(i), snapshot(w));
			// After the restart, each age must load under its old key and take the player through
			// the tpx command.
			TestGame.server.func_195571_aL().func_197059_a(p.func_195051_bN(), "tpx @s " + keys.get(i).func_240901_a_());
			assertSame(w, p.field_70170_p);
		}
	}
}

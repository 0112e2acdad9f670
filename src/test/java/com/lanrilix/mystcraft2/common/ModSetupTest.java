/*
 * Checks that starting the game loads the mod fully and that its server config is written and read
 * back. The first test resolves every deferred register entry and checks the item tab and both
 * advancement triggers. It also checks that each block item places its block. The second test
 * reads the generated config file, changes treasureGenMode through TestGame.restartWithConfig, and
 * uses a book display with a guaranteed loot table to see the new value take effect.
 */
package com.lanrilix.mystcraft2.common;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrilix.mystcraft2.MystcraftMod;
import com.lanrilix.mystcraft2.TestGame;
import com.lanrilix.mystcraft2.common.advancements.TriggerEnterMystDimensionQuinn;
import com.lanrilix.mystcraft2.common.advancements.TriggerEnterMystDimensionSafely;
import com.lanrilix.mystcraft2.common.block.ModBlocks;
import com.lanrilix.mystcraft2.common.core.MystConfig;
import com.lanrilix.mystcraft2.common.entity.ModEntityTypes;
import com.lanrilix.mystcraft2.common.inventory.container.ModGuiContainers;
import com.lanrilix.mystcraft2.common.item.ModItemGroups;
import com.lanrilix.mystcraft2.common.item.ModItems;
import com.lanrilix.mystcraft2.common.tileentities.LinkingItemHolderTileEntity;
import com.lanrilix.mystcraft2.common.tileentities.ModTileEntityTypes;
import com.lanrilix.mystcraft2.common.world.gen.ModWorldCarvers;
import com.lanrilix.mystcraft2.common.world.gen.feature.structure.ModStructures;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.block.Block;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ModSetupTest {
	@Test
	void startFillsRegistriesTabTriggersAndBlockItemsPlace() throws Exception {
		ServerPlayerEntity player = TestGame.start();
		assertNotNull(MystcraftMod.instance);
		// get() is called on every entry of every listed register and must not return null.
		for (DeferredRegister<?> reg : Arrays.asList(ModBlocks.BLOCKS, ModItems.ITEMS, ModWorldCarvers.WORLD_CARVERS, ModStructures.STRUCTURES,
				ModEntityTypes.ENTITIES, ModTileEntityTypes.TILE_ENTITIES, ModGuiContainers.CONTAINERS))
			for (RegistryObject<?> o : reg.getEntries()) assertNotNull(o.get());
		// Exactly three blocks are registered, and the loop below expects a block item under each
		// block's id.
		assertEquals(3, ModBlocks.BLOCKS.getEntries().size());
		assertSame(ModItemGroups.MYSTCRAFT_ITEMS, ModItems.UNLINKED_BOOK.get().func_77640_w());
		assertSame(ModItemGroups.MYSTCRAFT_ITEMS, ModItems.DESCRIPTIVE_BOOK.get().func_77640_w());
		assertEquals("mystcraft2", ModItemGroups.MYSTCRAFT_ITEMS.func_78016_d().func_77973_b().getRegistryName().func_110624_b());
		ICriterionTrigger quinn = TriggerEnterMystDimensionQuinn.INSTANCE, safely = TriggerEnterMystDimensionSafely.INSTANCE;
		// The two triggers need distinct ids. Each must be the instance CriteriaTriggers holds
		// under its id.
		assertNotEquals(quinn.func_192163_a(), safely.func_192163_a());
		for (ICriterionTrigger t : new ICriterionTrigger[] { quinn, safely }) {
			assertEquals("mystcraft2", t.func_192163_a().func_110624_b());
			assertSame(t, CriteriaTriggers.func_192119_a(t.func_192163_a()));
		}
		ServerWorld world = TestGame.server.func_241755_D_();
		int x = player.func_233580_cy_().func_177958_n(), z = player.func_233580_cy_().func_177952_p();
		for (RegistryObject<Block> block : ModBlocks.BLOCKS.getEntries()) {
			Item item = ForgeRegistries.ITEMS.getValue(block.getId());
			assertSame(block.get(), ((BlockItem) item).func_179223_d());
			assertSame(ModItemGroups.MYSTCRAFT_ITEMS, item.func_77640_w());
			player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item));
			// z grows by 2 per block so each block gets its own spot. The click hits the top face
			// at y 3, the block must appear one above, and the one-item stack must be used up.
			BlockPos ground = new BlockPos(x + 2, 3, z += 2);
			player.useItemOn(Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.func_237489_a_(ground), Direction.UP, ground, false));
			assertSame(block.get(), world.func_180495_p(ground.func_177984_a()).func_177230_c());
			assertTrue(player.func_184586_b(Hand.MAIN_HAND).func_190926_b());
		}
	}

	@Test
	void serverConfigWrittenAndEditedValueReadAfterRestart() throws Exception {
		TestGame.start();
		Path file = TestGame.worldDir.toPath().resolve("serverconfig/mystcraft2-server.toml");
		String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
		// These are the defaults written on first start. Under CREATIVE_SKIP the display below
		// still fills for this player.
		assertTrue(text.contains("ageRespawnBehavior = \"NONE\"") && text.contains("treasureGenMode = \"CREATIVE_SKIP\""), text);
		assertTrue(displayFills(3));
		// After a restart with NEVER, the config reads NEVER and a display at a new spot stays
		// empty, which shows the edited file is read on restart.
		TestGame.restartWithConfig("treasureGenMode", "NEVER");
		assertSame(MystConfig.TreasureGenerationMode.NEVER, MystConfig.SERVER.treasureGenMode.get());
		assertFalse(displayFills(5));
	}

	/**
	 * Places a book display dz blocks along z from the player and gives it a loot table named as
	 * guaranteed. It runs one tick and reports whether the display now holds an item. Different dz
	 * values keep the two calls off the same block.
	 */
	private static boolean displayFills(int dz) {
		ServerWorld world = TestGame.server.func_241755_D_();
		BlockPos pos = TestGame.player.func_233580_cy_().func_177982_a(0, 0, dz);
		world.func_175656_a(pos, ModBlocks.BOOK_DISPLAY.get().func_176223_P());
		LinkingItemHolderTileEntity te = (LinkingItemHolderTileEntity) world.func_175625_s(pos);
		te.setLootTable(new ResourceLocation("mystcraft2", "chests/descriptive_book_guaranteed"));
		TestGame.tick(1);
		return te.hasItem();
	}
}

/*
 * Adds the mod's loot table provider to the data generator when GatherDataEvent fires, so the
 * tables are produced during a data-generation run.
 */
package com.lanrilix.mystcraft2.common.data;

import com.lanrilix.mystcraft2.common.loot.ModLootTables;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;

public class ModDataGenerators {
	@SubscribeEvent
	public static void gatherData(GatherDataEvent event) {
		DataGenerator gen = event.getGenerator();
		gen.func_200390_a(new ModLootTables(gen));
	}

}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.data;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;
import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.LinkedHashMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.loot.LootParameterSet;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTableManager;
import net.minecraft.loot.ValidationTracker;
import net.minecraft.util.ResourceLocation;

/** Writes each table as JSON to <output>/data/<namespace>/loot_tables/<path>.json. */
public class LootTableProvider implements IDataProvider {
	private final DataGenerator generator;

	public LootTableProvider(DataGenerator generator) {
		this.generator = generator;
	}

	/**
	 * The game returns its own tables here; this stub returns none, so only a subclass's tables
	 * are written.
	 */
	protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet>> getTables() {
		return ImmutableList.of();
	}

	/**
	 * The game's check reports missing built-in tables and table problems, but here nothing is
	 * checked.
	 */
	protected void validate(Map<ResourceLocation, LootTable> map, ValidationTracker tracker) {
	}

	@Override
	public void func_200398_a(DirectoryCache cache) throws IOException {
		Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();
		for (Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet> pair : getTables()) {
			pair.getFirst().get().accept((id, builder) -> {
				if (tables.put(id, builder.func_216039_a(pair.getSecond()).func_216038_b()) != null) throw new IllegalStateException("Duplicate loot table " + id);
			});
		}
		validate(tables, new ValidationTracker());
		for (Map.Entry<ResourceLocation, LootTable> entry : tables.entrySet()) {
			ResourceLocation id = entry.getKey();
			Path path = generator.func_200391_b().resolve("data/" + id.func_110624_b() + "/loot_tables/" + id.func_110623_a() + ".json");
			IDataProvider.func_218426_a(LootTableManager.GSON, cache, LootTableManager.func_215301_a(entry.getValue()), path);
		}
	}

	@Override
	public String func_200397_b() {
		return "LootTables";
	}
}

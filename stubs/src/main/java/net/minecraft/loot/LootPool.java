// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.loot;

import com.google.gson.*;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.item.ItemStack;

public class LootPool {
	private final int rolls;
	private final List<ItemLootEntry> entries;

	private LootPool(int rolls, List<ItemLootEntry> entries) {
		this.rolls = rolls;
		this.entries = entries;
	}

	void generate(Consumer<ItemStack> out, LootContext context) {
		int total = 0;
		for (ItemLootEntry entry : entries) total += entry.weight;
		// Rolls are a fixed count here, while the game can roll a range and adds bonus rolls
		// scaled by luck.
		for (int roll = 0; roll < rolls && total > 0; roll++) {
			// The game skips this draw when only one entry has weight, so seeded results can
			// differ from it.
			int pick = context.func_216032_b().nextInt(total);
			for (ItemLootEntry entry : entries) {
				pick -= entry.weight;
				if (pick < 0) {
					entry.generate(out, context);
					break;
				}
			}
		}
	}

	public static Builder func_216096_a() {
		return new Builder();
	}

	JsonObject write(JsonSerializationContext context) {
		JsonObject json = new JsonObject();
		json.addProperty("rolls", rolls);
		JsonArray array = new JsonArray();
		for (ItemLootEntry entry : entries) array.add(entry.write(context));
		json.add("entries", array);
		return json;
	}

	static LootPool read(JsonObject json, JsonDeserializationContext context) {
		List<ItemLootEntry> entries = new ArrayList<>();
		for (JsonElement entry : json.getAsJsonArray("entries")) entries.add(ItemLootEntry.read(entry.getAsJsonObject(), context));
		return new LootPool(json.get("rolls").getAsInt(), entries);
	}

	public static class Builder {
		private final List<ItemLootEntry> entries = new ArrayList<>();
		private int rolls = 1;

		public Builder func_216046_a(ConstantRange rolls) {
			this.rolls = rolls.value;
			return this;
		}

		public Builder func_216045_a(ItemLootEntry.Builder entry) {
			entries.add(entry.build());
			return this;
		}

		LootPool func_216044_b() {
			return new LootPool(rolls, entries);
		}
	}
}

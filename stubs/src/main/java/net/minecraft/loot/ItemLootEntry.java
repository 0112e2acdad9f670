// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.loot;

import com.google.gson.*;
import java.util.function.Consumer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.functions.ILootFunction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** A weighted pool entry giving one of its item, or nothing when the item is null (EmptyLootEntry). */
public class ItemLootEntry {
	private final Item item;
	/**
	 * Used as is: the game adds quality times the context's luck, and this entry has no quality.
	 */
	final int weight;
	private final ILootFunction[] functions;

	ItemLootEntry(Item item, int weight, ILootFunction[] functions) {
		this.item = item;
		this.weight = weight;
		this.functions = functions;
	}

	public static Builder func_216168_a(IItemProvider item) {
		return new Builder(item.func_199767_j());
	}

	void generate(Consumer<ItemStack> out, LootContext context) {
		if (item != null) out.accept(LootTable.apply(functions, new ItemStack(item), context));
	}

	JsonObject write(JsonSerializationContext context) {
		JsonObject json = new JsonObject();
		json.addProperty("type", item == null ? "minecraft:empty" : "minecraft:item");
		if (item != null) json.addProperty("name", item.getRegistryName().toString());
		if (weight != 1) json.addProperty("weight", weight);
		if (functions.length > 0) json.add("functions", context.serialize(functions, ILootFunction[].class));
		return json;
	}

	static ItemLootEntry read(JsonObject json, JsonDeserializationContext context) {
		String type = new ResourceLocation(json.get("type").getAsString()).toString();
		Item item = null;
		if (type.equals("minecraft:item")) {
			ResourceLocation name = new ResourceLocation(json.get("name").getAsString());
			if (!ForgeRegistries.ITEMS.containsKey(name)) throw new JsonSyntaxException("Unknown item '" + name + "'");
			item = ForgeRegistries.ITEMS.getValue(name);
		} else if (!type.equals("minecraft:empty")) {
			throw new JsonSyntaxException("Unknown loot entry type '" + type + "'");
		}
		// Quality and conditions in the JSON are ignored here, and types the game knows such as
		// tag or loot_table are rejected as unknown.
		ILootFunction[] functions = json.has("functions") ? context.deserialize(json.get("functions"), ILootFunction[].class) : new ILootFunction[0];
		return new ItemLootEntry(item, json.has("weight") ? json.get("weight").getAsInt() : 1, functions);
	}

	public static class Builder {
		private final Item item;
		private int weight = 1;

		Builder(Item item) {
			this.item = item;
		}

		public Builder func_216086_a(int weight) {
			this.weight = weight;
			return this;
		}

		ItemLootEntry build() {
			return new ItemLootEntry(item, weight, new ILootFunction[0]);
		}
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.loot;

import com.google.gson.*;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.functions.ILootFunction;
import net.minecraft.util.ResourceLocation;

public class LootTable {
	public static final LootTable field_186464_a = new LootTable(LootParameterSets.field_216266_g, new ArrayList<>());
	private final LootParameterSet parameterSet;
	private final List<LootPool> pools;

	private LootTable(LootParameterSet parameterSet, List<LootPool> pools) {
		this.parameterSet = parameterSet;
		this.pools = pools;
	}

	public List<ItemStack> func_216113_a(LootContext context) {
		List<ItemStack> stacks = new ArrayList<>();
		// Pool output goes into the list as is, unlike the game, which splits stacks above their
		// maximum size.
		for (LootPool pool : pools) pool.generate(stacks::add, context);
		return stacks;
	}

	public static Builder func_216119_b() {
		return new Builder();
	}

	static ItemStack apply(ILootFunction[] functions, ItemStack stack, LootContext context) {
		for (ILootFunction function : functions) stack = function.apply(stack, context);
		return stack;
	}

	JsonObject write(JsonSerializationContext context) {
		JsonObject json = new JsonObject();
		json.addProperty("type", LootParameterSets.name(parameterSet).toString());
		JsonArray array = new JsonArray();
		for (LootPool pool : pools) array.add(pool.write(context));
		json.add("pools", array);
		return json;
	}

	static LootTable read(JsonObject json, JsonDeserializationContext context) {
		LootParameterSet set = json.has("type") ? LootParameterSets.byName(new ResourceLocation(json.get("type").getAsString())) : LootParameterSets.field_216266_g;
		if (set == null) throw new JsonSyntaxException("Unknown loot table type " + json.get("type"));
		List<LootPool> pools = new ArrayList<>();
		// A table-level "functions" array is ignored, unlike the game, which applies it to every
		// stack.
		if (json.has("pools")) for (JsonElement pool : json.getAsJsonArray("pools")) pools.add(LootPool.read(pool.getAsJsonObject(), context));
		return new LootTable(set, pools);
	}

	public static class Builder {
		private final List<LootPool> pools = new ArrayList<>();
		private LootParameterSet parameterSet = LootParameterSets.field_216266_g;

		public Builder func_216040_a(LootPool.Builder pool) {
			pools.add(pool.func_216044_b());
			return this;
		}

		public Builder func_216039_a(LootParameterSet set) {
			this.parameterSet = set;
			return this;
		}

		public LootTable func_216038_b() {
			return new LootTable(parameterSet, pools);
		}
	}
}

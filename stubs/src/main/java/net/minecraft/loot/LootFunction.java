// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.loot;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.loot.functions.ILootFunction;

public abstract class LootFunction implements ILootFunction {
	protected final ILootCondition[] field_186555_b;

	protected LootFunction(ILootCondition[] conditions) {
		this.field_186555_b = conditions;
	}

	protected abstract ItemStack func_215859_a(ItemStack stack, LootContext context);

	@Override
	public final ItemStack apply(ItemStack stack, LootContext context) {
		for (ILootCondition condition : field_186555_b) if (!condition.test(context)) return stack;
		return func_215859_a(stack, context);
	}

	public abstract static class Builder<T extends LootFunction.Builder<T>> implements ILootFunction.IBuilder {
		protected abstract T func_212826_d_();

		/** No condition types exist in the stand-in, so a built function has none. */
		protected ILootCondition[] func_216053_g() {
			return new ILootCondition[0];
		}
	}

	public abstract static class Serializer<T extends LootFunction> implements ILootSerializer<T> {
		@Override
		public void func_230424_a_(JsonObject json, T function, JsonSerializationContext context) {
		}

		@Override
		public final T func_230423_a_(JsonObject json, JsonDeserializationContext context) {
			// Any condition makes this throw, where the game would parse the conditions and test
			// them in apply.
			if (json.has("conditions") && json.getAsJsonArray("conditions").size() > 0) throw new JsonSyntaxException("Unknown loot condition in " + json.get("conditions"));
			return func_186530_b(json, context, new ILootCondition[0]);
		}

		public abstract T func_186530_b(JsonObject json, JsonDeserializationContext context, ILootCondition[] conditions);
	}
}

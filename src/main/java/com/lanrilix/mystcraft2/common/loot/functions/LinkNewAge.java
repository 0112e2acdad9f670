/*
 * Defines a loot function type registered as link_new_randomly. It carries only the base loot
 * conditions, and its apply step returns the stack unchanged. The Builder and Serializer both pass
 * just those conditions to the private constructor.
 */
package com.lanrilix.mystcraft2.common.loot.functions;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootFunction;
import net.minecraft.loot.LootFunctionType;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.loot.functions.ILootFunction;

public class LinkNewAge extends LootFunction {

	public static class Builder extends LootFunction.Builder<LinkNewAge.Builder> {
		public Builder() {}

		@Override
		protected LinkNewAge.Builder func_212826_d_() {
			return this;
		}

		@Override
		public ILootFunction func_216052_b() {
			return new LinkNewAge(func_216053_g());
		}
	}

	public static class Serializer extends LootFunction.Serializer<LinkNewAge> {

		@Override
		public void func_230424_a_(JsonObject object, LinkNewAge linkLootFunction, JsonSerializationContext serializationContext) {
			super.func_230424_a_(object, linkLootFunction, serializationContext);
		}

		@Override
		public LinkNewAge func_186530_b(JsonObject object, JsonDeserializationContext context, ILootCondition[] itemCondition) {
			// No extra JSON fields are read; only the conditions already parsed by the base
			// serializer are used.
			return new LinkNewAge(itemCondition);
		}
	}

	private LinkNewAge(ILootCondition[] conditionsIn) {
		super(conditionsIn);
	}

	@Override
	public LootFunctionType func_230425_b_() {
		return ModLootFunctions.LINK_NEW_AGE;
	}

	/**
	 * No link data is written, so the stack leaves exactly as it came in.
	 */
	@Override
	public ItemStack func_215859_a(ItemStack stack, LootContext context) {
		return stack;
	}

}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.item;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	private final ItemGroup group;
	private final int maxStackSize;

	public Item(Item.Properties properties) {
		group = properties.group;
		maxStackSize = properties.maxStackSize;
	}

	@Override
	public Item func_199767_j() {
		return this;
	}

	/**
	 * Edible items get no special handling here: the game's default starts eating them, while this
	 * stub always passes.
	 */
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		return ActionResult.func_226250_c_(player.func_184586_b(hand));
	}

	public ActionResultType func_195939_a(ItemUseContext context) {
		return ActionResultType.PASS;
	}

	public String func_77658_a() {
		ResourceLocation name = getRegistryName();
		return "item." + name.func_110624_b() + "." + name.func_110623_a();
	}

	public ITextComponent func_200295_i(ItemStack stack) {
		return new TranslationTextComponent(func_77658_a());
	}

	public int func_77639_j() {
		return maxStackSize;
	}

	public ItemGroup func_77640_w() {
		return group;
	}

	/** Runs on each tick of an item entity holding this item; true skips the entity's own update. */
	public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
		return false;
	}

	public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT nbt) {
		return null;
	}

	/**
	 * Only group and stack size exist here; the game's properties also carry durability, food,
	 * rarity and more.
	 */
	public static class Properties {
		private ItemGroup group;
		private int maxStackSize = 64;

		public Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}

		public Properties func_200917_a(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}
	}
}

/*
 * An item that, when used, takes a fixed number of itself from the held stack and gives the player
 * a new stack made by an ItemCreatorProvider. The use path checks the count first and asks the
 * provider next. Only then does it take the items, and it puts them back if the new stack cannot
 * be stored.
 */
package com.lanrilix.mystcraft2.common.item;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ItemCreatorItem extends Item {

    public interface ItemCreatorProvider {

        @Nonnull
        ItemStack provideItem(World worldIn, PlayerEntity playerIn, Hand handIn);
    }

    private ItemCreatorProvider spawner;
    /**
     * The number taken from the held stack on each use; the two-argument constructor sets it to 1.
     */
    private int consumeAmount;

    @ParametersAreNonnullByDefault
    public ItemCreatorItem(Item.Properties properties, ItemCreatorProvider spawner, int consume) {
        super(properties);
        this.spawner = spawner;
        this.consumeAmount = consume;
    }

    @ParametersAreNonnullByDefault
    public ItemCreatorItem(Item.Properties properties, ItemCreatorProvider spawner) {
        this(properties, spawner, 1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack held = playerIn.func_184586_b(handIn);
        if (worldIn.field_72995_K) {
            return ActionResult.func_226250_c_(held);
        }
        // With consumeAmount 3 and a held stack of 2, the use fails before the provider is called,
        // so nothing is created.
        if (held.func_190916_E() < consumeAmount) {
            return ActionResult.func_226251_d_(held);
        }
        ItemStack newItem = spawner.provideItem(worldIn, playerIn, handIn);
        // A null or empty result fails the use and leaves the held stack untouched.
        if (newItem == null || newItem.func_190926_b()) {
            return ActionResult.func_226251_d_(held);
        }
        held.func_190918_g(consumeAmount);
        // Example: holding 1 with consumeAmount 1 empties the stack, so the hand is cleared and
        // the result carries newItem.
        if (held.func_190926_b()) {
            // The whole stack was consumed, so the new item takes its place in the hand
            playerIn.func_184611_a(handIn, ItemStack.field_190927_a);
            held = newItem;
        } else if (!playerIn.field_71071_by.func_70441_a(newItem)) {
            held.func_190917_f(consumeAmount);
            return ActionResult.func_226251_d_(held);
        }
        return ActionResult.func_226250_c_(held);
    }
}

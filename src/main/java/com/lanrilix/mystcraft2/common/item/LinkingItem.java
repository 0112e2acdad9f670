/*
 * Base item for books that link a player somewhere: it names the stack and, on use, opens the
 * linking book screen, whose button runs the link. The name comes from stored NBT first and then
 * from the link's dimension. Using the item passes the link info, the current name and two
 * callbacks to GuiHelpers.openLinkingBookGui. The link callback creates a link on demand and then
 * calls linkEntity, which checks permission, drops one book outside creative and hands off to
 * Link.linkEntity.
 */
package com.lanrilix.mystcraft2.common.item;

import com.lanrilix.mystcraft2.api.linking.ILinkInfo;
import com.lanrilix.mystcraft2.client.gui.GuiHelpers;
import com.lanrilix.mystcraft2.common.linking.ILinkProvider;
import com.lanrilix.mystcraft2.common.linking.Link;
import com.lanrilix.mystcraft2.common.linking.LinkProvider;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;

public class LinkingItem extends Item {

    public LinkingItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ITextComponent func_200295_i(ItemStack itemstack) {
        // The string found is used as a translation key; when none is found, the default item name
        // is kept.
        String name = getBookName(itemstack);
        if (name != null) {
            return new TranslationTextComponent(name);
        }
        return super.func_200295_i(itemstack);
    }

    public void setBookName(ItemStack itemstack, String newName) {
        // Stored under ItemName, which getBookName checks before any other source.
        CompoundNBT compoundnbt = itemstack.func_196082_o();
        compoundnbt.func_74778_a("ItemName", newName);
    }

    /**
     * Lookup order: the ItemName string, then the Name string inside an AgeInfo compound, then a
     * string taken from the link's dimension id. Returns null when none applies, including a stack
     * with no link provider or no link info.
     */
    public String getBookName(ItemStack itemstack) {
        if (itemstack.func_77942_o()) {
            CompoundNBT compoundnbt = itemstack.func_77978_p();
            if (compoundnbt.func_150297_b("ItemName", Constants.NBT.TAG_STRING)) {
                return compoundnbt.func_74779_i("ItemName");
            }
            if (compoundnbt.func_150297_b("AgeInfo", Constants.NBT.TAG_COMPOUND)) {
                CompoundNBT ageInfo = compoundnbt.func_74775_l("AgeInfo");
                if (ageInfo.func_150297_b("Name", Constants.NBT.TAG_STRING)) {
                    return ageInfo.func_74779_i("Name");
                }
            }
        }
        // A missing capability leaves the name null rather than failing.
        if (LinkProvider.LINK_PROVIDER_CAPABILITY != null) {
            ILinkProvider link = itemstack.getCapability(LinkProvider.LINK_PROVIDER_CAPABILITY).orElse(null);
            if (link == null) {
                return null;
            }
            ILinkInfo linkInfo = link.getLinkInfo();
            if (linkInfo == null) {
                return null;
            }
            return linkInfo.getDimensionId().func_240901_a_().func_110623_a().toString();
        }
        return null;
    }

    public void linkEntity(PlayerEntity playerIn, Hand handIn, ItemStack itemstack, ILinkInfo linkInfo) {
        // A refused link does nothing and leaves the stack in hand.
        if (!Link.isLinkPermitted(playerIn, linkInfo)) {
            return;
        }
        // The stack from itemstack.func_77979_a(1) is what gets dropped, and the remaining
        // itemstack is set back into the hand before the link runs.
        if (!playerIn.field_71075_bZ.field_75098_d) {
            // Outside creative mode the book is dropped at the departure point
            playerIn.func_71019_a(itemstack.func_77979_a(1), true);
            playerIn.func_184611_a(handIn, itemstack);
        }
        Link.linkEntity(playerIn, linkInfo);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // When field_72995_K is set, the method returns at once; the cast below relies on a
        // ServerPlayerEntity.
        if (worldIn.field_72995_K) {
            return ActionResult.func_226250_c_(itemstack);
        }
        ILinkProvider link = itemstack.getCapability(LinkProvider.LINK_PROVIDER_CAPABILITY).orElse(null);
        if (link == null) {
            return ActionResult.func_226250_c_(itemstack);
        }
        ILinkInfo linkInfo = link.getLinkInfo();
        // linkInfo is captured at use time, so an unlinked book gets its link only when the button
        // runs the callback; the validity check keeps the screen open only while the held stack
        // still has items.
        GuiHelpers.openLinkingBookGui((ServerPlayerEntity) playerIn, linkInfo, itemstack.func_200301_q().getString(), () -> {
            ILinkInfo info = linkInfo;
            if (info == null) {
                link.createLink(worldIn, playerIn, handIn);
                info = link.getLinkInfo();
            }
            // If createLink leaves no link info, the button does nothing.
            if (info != null) {
                linkEntity(playerIn, handIn, itemstack, info);
            }
        }, (player) ->
                        itemstack.func_190916_E() > 0
        );

        return ActionResult.func_226248_a_(itemstack);
    }
}

/*
 * A linking book item that inherits LinkingItem's use behaviour, turns into a BookEntity when
 * dropped, and keeps its link in a per-stack capability saved under link_data. getColor tints
 * layer 0 brown until the stack's provider has link info. CreatorProvider builds a fresh book
 * stack and fills its link through createLink. That is how the ItemCreatorItem registered as
 * UNLINKED_BOOK in ModItems produces this item.
 */
package com.lanrilix.mystcraft2.common.item;

import com.lanrilix.mystcraft2.api.linking.ILinkInfo;
import com.lanrilix.mystcraft2.common.entity.BookEntity;
import com.lanrilix.mystcraft2.common.linking.ILinkProvider;
import com.lanrilix.mystcraft2.common.linking.LinkProvider;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.common.util.LazyOptional;

public class ItemLinkingBook extends LinkingItem {

    public ItemLinkingBook(Item.Properties properties) {
        super(properties);
    }

    @Override
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
        // Spawning happens only when field_72995_K is false; true is returned in both cases.
        if (entity.field_70170_p.field_72995_K) {
            return true;
        }
        BookEntity bookentity = BookEntity.createFromItemEntity(stack, entity);
        entity.field_70170_p.func_217376_c(bookentity);
        entity.func_174812_G();
        return true;
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT nbt) {
        return new LinkingBookCapabilityProvider();
    }

    /**
     * Returns -1 for every layer except 0 and for linked books; with tintIndex 0 and no provider
     * or no link info, the brown dye colour is used.
     */
    public static int getColor(ItemStack stack, int tintIndex) {
        if (tintIndex != 0) {
            return -1;
        }
        // A stack without the capability gets null here and falls through to the brown tint.
        ILinkProvider link = stack.getCapability(LinkProvider.LINK_PROVIDER_CAPABILITY).orElse(null);
        if (link != null) {
            ILinkInfo linkInfo = link.getLinkInfo();
            if (linkInfo != null) {
                return -1;
            }
        }
        // Books without a link are tinted brown
        return DyeColor.BROWN.getColorValue();
    }

    /**
     * Used by UNLINKED_BOOK in ModItems; ItemCreatorItem takes the unlinked item only after this
     * returns a non-empty stack.
     */
    public static class CreatorProvider implements ItemCreatorItem.ItemCreatorProvider {

        @Override
        public ItemStack provideItem(World worldIn, PlayerEntity playerIn, Hand handIn) {
            // The registered LINK_BOOK item must be an ItemLinkingBook, or this cast fails.
            ItemLinkingBook logic = (ItemLinkingBook) ModItems.LINK_BOOK.get();
            ItemStack linkbook = new ItemStack(logic);
            // The link is written into the new stack's own capability data, so the returned stack
            // carries it.
            ILinkProvider link = linkbook.getCapability(LinkProvider.LINK_PROVIDER_CAPABILITY).orElse(null);
            link.createLink(worldIn, playerIn, handIn);
            return linkbook;
        }
    }

    public class LinkingBookCapabilityProvider implements ICapabilitySerializable<INBT> {

        /**
         * Starts from the capability's default instance, created on first access.
         */
        private LazyOptional<ILinkProvider> linkData = LazyOptional.of(() -> LinkProvider.LINK_PROVIDER_CAPABILITY.getDefaultInstance());

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            // Only the link provider capability is exposed, for any side.
            if (cap.equals(LinkProvider.LINK_PROVIDER_CAPABILITY) && LinkProvider.LINK_PROVIDER_CAPABILITY != null) {
                return linkData.cast();
            }
            return LazyOptional.empty();
        }

        @Override
        public INBT serializeNBT() {
            // Same layout as DescriptiveBookItem: the link data sits under link_data, and a null
            // write leaves the compound empty.
            INBT linkNBT = LinkProvider.LINK_PROVIDER_CAPABILITY.getStorage().writeNBT(LinkProvider.LINK_PROVIDER_CAPABILITY,
                            linkData.orElse(LinkProvider.LINK_PROVIDER_CAPABILITY.getDefaultInstance()), null);
            CompoundNBT compound = new CompoundNBT();
            if (linkNBT != null) {
                compound.func_218657_a("link_data", linkNBT);
            }
            return compound;
        }

        @Override
        public void deserializeNBT(INBT nbt) {
            // Tags other than compounds, and compounds without a compound link_data entry, are
            // ignored, so the current link is kept.
            if (nbt.func_225647_b_().equals(CompoundNBT.field_229675_a_)) {
                CompoundNBT compound = ((CompoundNBT) nbt);
                if (compound.func_150297_b("link_data", Constants.NBT.TAG_COMPOUND)) {
                    LinkProvider.LINK_PROVIDER_CAPABILITY.getStorage().readNBT(LinkProvider.LINK_PROVIDER_CAPABILITY,
                                    linkData.orElse(LinkProvider.LINK_PROVIDER_CAPABILITY.getDefaultInstance()), null,
                                    compound.func_74781_a("link_data"));
                }
            }
        }
    }
}

/*
 * A linking item whose dropped stacks turn into BookEntity instances and whose link data lives in
 * a per-stack capability. The inner provider hands out an ILinkProvider that starts as a
 * LinkProvider.OriginalDimension. It saves and loads that provider under the link_data key of a
 * compound tag, using the capability's own storage for the inner format.
 */
package com.lanrilix.mystcraft2.common.item;

import com.lanrilix.mystcraft2.common.entity.BookEntity;
import com.lanrilix.mystcraft2.common.linking.ILinkProvider;
import com.lanrilix.mystcraft2.common.linking.LinkProvider;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.common.util.LazyOptional;

public class DescriptiveBookItem extends LinkingItem {

    public DescriptiveBookItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
        if (entity.field_70170_p.field_72995_K) {
            return true;
        }
        // Replaces the dropped item with a BookEntity built from the stack, only when
        // field_72995_K is false; ItemLinkingBook uses the same steps.
        BookEntity bookentity = BookEntity.createFromItemEntity(stack, entity);
        entity.field_70170_p.func_217376_c(bookentity);
        entity.func_174812_G();
        return true;
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT nbt) {
        // Each stack gets its own provider and so its own link data; the nbt argument is not read
        // here.
        return new DescriptiveBookCapabilityProvider();
    }

    public class DescriptiveBookCapabilityProvider implements ICapabilitySerializable<INBT> {

        /**
         * Created lazily as an OriginalDimension, unlike ItemLinkingBook, which starts from the
         * capability's default instance.
         */
        private LazyOptional<ILinkProvider> linkData = LazyOptional.of(LinkProvider.OriginalDimension::new);

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            // Only the link provider capability is exposed; any other capability, on any side,
            // gets an empty optional.
            if (cap.equals(LinkProvider.LINK_PROVIDER_CAPABILITY) && LinkProvider.LINK_PROVIDER_CAPABILITY != null) {
                return linkData.cast();
            }
            return LazyOptional.empty();
        }

        @Override
        public INBT serializeNBT() {
            // If linkData is empty, a fresh default instance is written instead; if the storage
            // returns null, the compound comes back with no link_data key.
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
            // Anything other than a compound tag is ignored, as is a compound without a compound
            // link_data entry; the provider then keeps its current data.
            if (nbt.func_225647_b_().equals(CompoundNBT.field_229675_a_)) {
                CompoundNBT compound = ((CompoundNBT) nbt);
                if (compound.func_150297_b("link_data", Constants.NBT.TAG_COMPOUND)) {
                    // readNBT returns nothing, so the loaded data lands in the instance passed to
                    // it, here the one held by linkData.
                    LinkProvider.LINK_PROVIDER_CAPABILITY.getStorage().readNBT(LinkProvider.LINK_PROVIDER_CAPABILITY,
                                    linkData.orElse(LinkProvider.LINK_PROVIDER_CAPABILITY.getDefaultInstance()), null,
                                    compound.func_74781_a("link_data"));
                }
            }
        }
    }
}

/*
 * Deferred registry of container types under the mystcraft2 namespace. Its one entry,
 * LINKING_BOOK, makes each LinkingBookContainer through the constructor that takes a PacketBuffer.
 */
package com.lanrilix.mystcraft2.common.inventory.container;

import com.lanrilix.mystcraft2.common.library.LibContainerNames;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModGuiContainers {

    public static final DeferredRegister<ContainerType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "mystcraft2");

    /**
     * The method reference resolves to the (windowId, playerInventory, PacketBuffer) constructor,
     * so containers made through this type read their link flag and name from the buffer.
     */
    public static final RegistryObject<ContainerType<LinkingBookContainer>> LINKING_BOOK =
                    CONTAINERS.register(LibContainerNames.LINKING_BOOK, () -> IForgeContainerType.create(LinkingBookContainer::new));

}

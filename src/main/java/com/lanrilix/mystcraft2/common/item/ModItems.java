/*
 * Deferred registry of the mod's items under mystcraft2. UNLINKED_BOOK is an ItemCreatorItem that
 * uses up one of itself to make a LINK_BOOK through ItemLinkingBook.CreatorProvider. For that
 * reason LINK_BOOK must stay registered as an ItemLinkingBook, which the provider casts to.
 */
package com.lanrilix.mystcraft2.common.item;

import com.lanrilix.mystcraft2.common.library.LibItemNames;

import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public final class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mystcraft2");

    /**
     * The two-argument ItemCreatorItem constructor is used, so each use takes one unlinked book.
     */
    public static final RegistryObject<Item> UNLINKED_BOOK =
                    ITEMS.register(LibItemNames.UNLINKED_BOOK, () -> new ItemCreatorItem((new Item.Properties()).func_200916_a(ModItemGroups.MYSTCRAFT_ITEMS),
                                    new ItemLinkingBook.CreatorProvider()));
    /**
     * Has no func_200916_a group call, unlike the other two entries, and must stay an
     * ItemLinkingBook because CreatorProvider casts it.
     */
    public static final RegistryObject<Item> LINK_BOOK =
                    ITEMS.register(LibItemNames.LINK_BOOK, () -> new ItemLinkingBook(new Item.Properties().func_200917_a(1)));

    /**
     * Applies both func_200916_a with MYSTCRAFT_ITEMS and func_200917_a(1), the only entry here
     * that does.
     */
    public static final RegistryObject<Item> DESCRIPTIVE_BOOK =
                    ITEMS.register(LibItemNames.DESCRIPTIVE_BOOK, () -> new DescriptiveBookItem(new Item.Properties().func_200916_a(ModItemGroups.MYSTCRAFT_ITEMS).func_200917_a(1)));

}

/*
 * Creates the deferred entity-type register for the "mystcraft2" namespace and adds book, treasure
 * display and link anchor types, each in the MISC classification with a tracking range of 16. The
 * RegistryObjects resolve only after the register has been attached to the mod event bus and
 * registration has run. The entity constructors call BOOK.get() and LINK_ANCHOR.get(), so they
 * cannot be used before then.
 */
package com.lanrilix.mystcraft2.common.entity;

import com.lanrilix.mystcraft2.common.library.LibEntityNames;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEntityTypes {
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "mystcraft2");

	/**
	 * Each builder chain sits inside a supplier, so it runs only when the register fires, not when
	 * the class loads.
	 */
	public static final RegistryObject<EntityType<BookEntity>> BOOK = ENTITIES.register(LibEntityNames.BOOK, () ->
	EntityType.Builder.func_220322_a(BookEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.1F).setTrackingRange(16).func_206830_a("mystcraft2:book"));
	public static final RegistryObject<EntityType<TreasureDisplayEntity>> TREASURE_DISPLAY = ENTITIES.register(LibEntityNames.TREASURE_DISPLAY, () ->
	EntityType.Builder.func_220322_a(TreasureDisplayEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).setTrackingRange(16).func_206830_a("mystcraft2:treasure_display"));
	public static final RegistryObject<EntityType<LinkAnchorEntity>> LINK_ANCHOR = ENTITIES.register(LibEntityNames.LINK_ANCHOR, () ->
	EntityType.Builder.func_220322_a(LinkAnchorEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).setTrackingRange(16).func_206830_a("mystcraft2:link_anchor"));
}

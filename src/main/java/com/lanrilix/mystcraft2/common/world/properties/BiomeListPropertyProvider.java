/*
 * Shared load-and-save logic for providers whose value is a list of biome keys. tryLoad rebuilds
 * an immutable key list from a list tag. writeNBT turns each key back into one string tag, in list
 * order, so a saved list reloads in the same order. Subclasses supply tryGenerate.
 */
package com.lanrilix.mystcraft2.common.world.properties;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Optional;

import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;

public abstract class BiomeListPropertyProvider implements PropertyProvider<List<RegistryKey<Biome>>> {

	@Override
	public Optional<List<RegistryKey<Biome>>> tryLoad(INBT inbt, String identifier) {
		// A missing tag yields an empty Optional, so the caller moves on to generation. Any
		// non-null tag is assumed to be a ListNBT, and each element is turned, by way of a
		// ResourceLocation, into a RegistryKey<Biome>.
		if (inbt == null) return Optional.empty();
		
		ListNBT listNBT = (ListNBT) inbt;
		List<RegistryKey<Biome>> list = listNBT.stream().map((snbt) -> RegistryKey.func_240903_a_(Registry.field_239720_u_, ResourceLocation.func_208304_a(snbt.func_150285_a_())))
			.collect(ImmutableList.toImmutableList());
		
		return Optional.of(list);
	}

	@Override
	public INBT writeNBT(List<RegistryKey<Biome>> biomes) {
		ListNBT list = new ListNBT();
		for(RegistryKey<Biome> biome : biomes) list.add(StringNBT.func_229705_a_(biome.func_240901_a_().toString()));
		return list;
	}

}

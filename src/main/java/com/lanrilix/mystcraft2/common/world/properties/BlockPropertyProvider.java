/*
 * Stores a block state property as a compound tag and picks one state from its weighted entries
 * when none is stored.
 */
package com.lanrilix.mystcraft2.common.world.properties;

import java.util.Optional;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.NBTUtil;

public class BlockPropertyProvider extends EntryPropertyProvider<BlockState> {

	@Override
	public Optional<BlockState> tryLoad(INBT inbt, String identifier) {
		// A null tag returns null, which the caller treats as nothing loaded.
		if (inbt == null) return null;
		return Optional.of(NBTUtil.func_190008_d( (CompoundNBT)inbt) );
	}

	@Override
	public INBT writeNBT(BlockState state) {
		return NBTUtil.func_190009_a(state);
	}

}

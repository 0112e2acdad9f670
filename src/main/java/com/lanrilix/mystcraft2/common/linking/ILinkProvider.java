package com.lanrilix.mystcraft2.common.linking;

import com.lanrilix.mystcraft2.api.linking.ILinkInfo;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * Holds a link's destination. createLink may fill it, and serialize/deserialize persist it.
 */
public interface ILinkProvider {
	ILinkInfo getLinkInfo();

	/**
	 * @param playerIn
	 * @param handIn
	 * @return true if the linking info was modified
	 */
	default boolean createLink(World worldIn, PlayerEntity playerIn, Hand handIn) {
		// By default a provider never changes its link, so this reports no change.
		return false;
	}

	INBT serialize();

	void deserialize(INBT nbt);
}

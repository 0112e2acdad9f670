/*
 * Registers the ILinkProvider capability with Forge, using Storage to hand NBT to each instance's
 * own serialize and deserialize and Default as the factory. Default records the player's world and
 * position on every createLink. OriginalDimension makes a new dimension on its first createLink
 * and refuses later calls. Both hold a LinkInfo that starts null, write it with toNBT and rebuild
 * it from a compound tag.
 */
package com.lanrilix.mystcraft2.common.linking;

import com.lanrilix.mystcraft2.api.linking.ILinkInfo;
import com.lanrilix.mystcraft2.common.helpers.DimensionHelpers;
import com.lanrilix.mystcraft2.common.world.storage.MystcraftDimensionData;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class LinkProvider {
	/**
	 * Forge fills this field once the capability is registered; until register runs it stays null.
	 */
	@CapabilityInject(ILinkProvider.class)
	public static final Capability<ILinkProvider> LINK_PROVIDER_CAPABILITY = null;

	public static void register() {
		CapabilityManager.INSTANCE.register(ILinkProvider.class, new Storage(), Default::new);
	}

	public static class Default implements ILinkProvider {

		private LinkInfo info = null;

		public Default() {}

		@Override
		public ILinkInfo getLinkInfo() {
			return info;
		}

		@Override
		public boolean createLink(World worldIn, PlayerEntity playerIn, Hand handIn) {
			// Replaces any earlier link on each call, so the latest position and yaw win, and it
			// always reports a change.
			this.info = new LinkInfo(worldIn, playerIn);
			return true;
		}

		@Override
		public INBT serialize() {
			if (info == null) { return null; }
			return info.toNBT();
		}

		@Override
		public void deserialize(INBT nbt) {
			// Anything other than a compound tag, null included, leaves the current link as it
			// was.
			if (nbt instanceof CompoundNBT) {
				this.info = new LinkInfo((CompoundNBT) nbt);
			}
		}
	}

	// Creates a new dimension the first time a link is made
	public static class OriginalDimension implements ILinkProvider {

		private LinkInfo info = null;

		public OriginalDimension() {}

		@Override
		public ILinkInfo getLinkInfo() {
			return info;
		}

		@Override
		public boolean createLink(World worldIn, PlayerEntity playerIn, Hand handIn) {
			// One dimension per provider: a second call changes nothing and returns false.
			if (info != null) { return false; }
			MystcraftDimensionData data = new MystcraftDimensionData();
			RegistryKey<World> newWorld = DimensionHelpers.registerAndCreateNewDimension(worldIn.func_73046_m(), data);
			// Only the dimension is stored, so Link falls back to that dimension's spawn point
			// when sending an entity there.
			this.info = new LinkInfo(newWorld);
			return true;
		}

		@Override
		public INBT serialize() {
			if (info == null) { return null; }
			return info.toNBT();
		}

		@Override
		public void deserialize(INBT nbt) {
			if (nbt instanceof CompoundNBT) {
				this.info = new LinkInfo((CompoundNBT) nbt);
			}
		}
	}

	public static class Storage implements Capability.IStorage<ILinkProvider> {

		@Override
		@Nullable
		public INBT writeNBT(Capability<ILinkProvider> capability, ILinkProvider instance, Direction side) {
			return instance.serialize();
		}

		@Override
		public void readNBT(Capability<ILinkProvider> capability, ILinkProvider instance, Direction side, INBT nbt) {
			instance.deserialize(nbt);
		}

	}

}

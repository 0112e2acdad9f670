/*
 * Keeps an ordered list of registered dimension identifiers, saved as an NBT string list under the
 * "registered" key.
 */
package com.lanrilix.mystcraft2.common.world.storage;

import com.lanrilix.mystcraft2.common.helpers.NBTHelpers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.util.Constants;

public class MystcraftSaveData extends WorldSavedData
{
	ArrayList<String> registered = new ArrayList<String>();

	public MystcraftSaveData(String filename)
	{
		super(filename);
	}

	@Override
	public void func_76184_a(CompoundNBT nbt)
	{
		// Starts from a fresh list so a second read replaces entries instead of adding to them.
		this.registered = new ArrayList<String>();
		NBTHelpers.readStringCollection(nbt.func_150295_c("registered", Constants.NBT.TAG_STRING), this.registered);
	}

	@Override
	public CompoundNBT func_189551_b(CompoundNBT compound)
	{
		compound.func_218657_a("registered", NBTHelpers.writeStringCollection(new ListNBT(), registered));
		return compound;
	}

	public List<String> getRegisteredDimensionIdentifiers()
	{
		// Returns the stored list itself, not a copy.
		return this.registered;
	}

	public void addDimension(String newDimensionIdentifier)
	{
		// Appends without a duplicate check, so one identifier can be listed twice.
		this.registered.add(newDimensionIdentifier);
		this.func_76185_a();
	}
}

/*
 * Holds the saved settings of one dimension: an optional seed, a table of fixed properties, an
 * optional spawn point and a day-time counter. func_76184_a fills these fields from an NBT
 * compound and func_189551_b writes them back under the same keys. The seed and spawn point are
 * written only when set, so a save and load keeps them unset. Each setter calls func_76185_a after
 * changing its field.
 */
package com.lanrilix.mystcraft2.common.world.storage;

import java.util.OptionalLong;

import javax.annotation.Nonnull;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.WorldSavedData;

public class MystcraftDimensionData extends WorldSavedData
{
	public static final String fileID = "mystcraft_dimension_data";

	@Nonnull
	private OptionalLong seed = OptionalLong.empty();
	private CompoundNBT propertiesTable = new CompoundNBT();
	private BlockPos spawnPoint = null;
	private long ageTime = 0;

	public MystcraftDimensionData()
	{
		super(fileID);
	}

	@Override
	public void func_76184_a(CompoundNBT nbt)
	{
		if (nbt.func_74764_b("seed"))
		{
			this.seed = OptionalLong.of(nbt.func_74763_f("seed"));
		}
		else
		{
			this.seed = OptionalLong.empty();
		}
		// A missing table becomes an empty compound, so getProperty can look up keys without a
		// null check.
		this.propertiesTable = nbt.func_74764_b("fixed_properties") ? nbt.func_74775_l("fixed_properties") : new CompoundNBT();
		if (nbt.func_74764_b("spawn_point"))
		{
			spawnPoint = NBTUtil.func_186861_c(nbt.func_74775_l("spawn_point"));
		}
		this.ageTime = nbt.func_74763_f("ageTime");
	}

	@Nonnull
	@Override
	public CompoundNBT func_189551_b(CompoundNBT compound)
	{
		if (this.seed.isPresent())
		{
			compound.func_74772_a("seed", this.seed.getAsLong());
		}
		if (spawnPoint != null)
		{
			compound.func_218657_a("spawn_point", NBTUtil.func_186859_a(spawnPoint));
		}
		// The properties table is always written, even when empty.
		compound.func_218657_a("fixed_properties", propertiesTable);
		compound.func_74772_a("ageTime", ageTime);
		return compound;
	}

	public OptionalLong getSeed()
	{
		return this.seed;
	}

	public void setSeed(OptionalLong seed)
	{
		this.seed = seed;
		this.func_76185_a();
	}

	public INBT getProperty(String identifier)
	{
		if (this.propertiesTable.func_74764_b(identifier))
		{
			return this.propertiesTable.func_74781_a(identifier);
		}
		// Returns null when the identifier has no entry.
		return null;
	}

	public void setProperty(String identifier, INBT value)
	{
		this.propertiesTable.func_218657_a(identifier, value);
		this.func_76185_a();
	}

	public BlockPos getSpawnPoint()
	{
		return this.spawnPoint;
	}

	public void setSpawnPoint(BlockPos spawnPoint)
	{
		this.spawnPoint = spawnPoint;
		this.func_76185_a();
	}

	public long getDayTime()
	{
		// The day time is kept in ageTime and saved under the "ageTime" key.
		return ageTime;
	}

	public void setDayTime(long time)
	{
		this.ageTime = time;
		this.func_76185_a();
	}
}

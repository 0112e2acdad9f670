/*
 * Holds where a link leads: a dimension key, an optional block position and an optional yaw, each
 * null when unset. Constructors fill these from keys, vectors, an entity or a compound tag. toNBT
 * writes them back under the keys "dimension", "position" and "rotation", so a tag made by toNBT
 * rebuilds the same values.
 */
package com.lanrilix.mystcraft2.common.linking;

import com.lanrilix.mystcraft2.api.linking.ILinkInfo;
import com.lanrilix.mystcraft2.common.helpers.EntityHelpers;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;

public final class LinkInfo implements ILinkInfo {

	private RegistryKey<World> destinationDimension;
	@Nullable
	private BlockPos destinationPos;
	/**
	 * Boxed so that null can mean no yaw was recorded; toNBT then leaves out "rotation", and Link
	 * keeps the entity's own yaw.
	 */
	private Float yaw = null;

	public LinkInfo(RegistryKey<World> destinationDimension) {
		this.destinationDimension = destinationDimension;
	}

	public LinkInfo(RegistryKey<World> destinationDimension, BlockPos destinationPos) {
		this.destinationDimension = destinationDimension;
		setDestinationPos(destinationPos);
	}

	public LinkInfo(RegistryKey<World> destinationDimension, Vector3d destinationPos) {
		this.destinationDimension = destinationDimension;
		// BlockPos floors each double, so (10.7, 64.0, -3.2) becomes (10, 64, -4).
		setDestinationPos(new BlockPos(destinationPos.field_72450_a, destinationPos.field_72448_b, destinationPos.field_72449_c));
	}

	public LinkInfo(RegistryKey<World> destinationDimension, Vector3d destinationPos, Float yaw) {
		this(destinationDimension, destinationPos);
		this.setYaw(yaw);
	}

	public LinkInfo(Entity destinationEntity) {
		this(EntityHelpers.getDimension(destinationEntity), destinationEntity.func_213303_ch());
		// Copies the entity's current yaw as well as its dimension and floored position.
		this.yaw = destinationEntity.field_70177_z;
	}

	public LinkInfo(World world, Entity destinationEntity) {
		// Takes the dimension from the given world's key rather than from the entity.
		this(world.func_234923_W_(), destinationEntity.func_213303_ch());
		this.yaw = destinationEntity.field_70177_z;
	}

	public LinkInfo(CompoundNBT nbt) {
		// Each key is read only when it is present with the expected tag type; otherwise the field
		// keeps its default of null.
		if (nbt.func_150297_b("dimension", Constants.NBT.TAG_STRING)) {
			this.destinationDimension = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(nbt.func_74779_i("dimension")));
		}
		if (nbt.func_150297_b("position", Constants.NBT.TAG_COMPOUND)) {
			this.setDestinationPos(NBTUtil.func_186861_c(nbt.func_74775_l("position")));
		}
		if (nbt.func_150297_b("rotation", Constants.NBT.TAG_FLOAT)) {
			this.yaw = nbt.func_74760_g("rotation");
		}
	}

	public CompoundNBT toNBT() {
		CompoundNBT nbt = new CompoundNBT();
		// The dimension is written as its location string, which the compound constructor turns
		// back into a key of the dimension registry.
		nbt.func_74778_a("dimension", destinationDimension.func_240901_a_().toString());
		if (this.destinationPos != null) {
			nbt.func_218657_a("position", NBTUtil.func_186859_a(this.destinationPos));
		}
		if (this.yaw != null) {
			nbt.func_74776_a("rotation", this.yaw);
		}
		return nbt;
	}

	@Override
	@Nullable
	public BlockPos getDestinationPos() {
		return destinationPos;
	}

	@Override
	public void setDestinationPos(@Nullable BlockPos target) {
		this.destinationPos = target;
	}

	@Override
	@Nullable
	public RegistryKey<World> getDimensionId() {
		return this.destinationDimension;
	}

	@Override
	public void setDimensionId(@Nullable RegistryKey<World> dimensionId) {
		this.destinationDimension = dimensionId;
	}

	@Override
	public Float getYaw() {
		return this.yaw;
	}

	@Override
	public void setYaw(Float value) {
		this.yaw = value;
	}
}

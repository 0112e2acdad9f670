/*
 * An anchor entity that keeps its place and state fixed. Both movement hooks are empty, it
 * registers no synced data, and it writes and reads nothing of its own in NBT. Any damage it is
 * not invulnerable to removes it, and a player's hit is routed into that damage path.
 * getRandomAnchor and getNearestAnchor query a world reader for anchors inside a box and pick
 * either a random one or the one with the smallest func_70092_e to a point, returning null when
 * none are found.
 */
package com.lanrilix.mystcraft2.common.entity;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IEntityReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

public class LinkAnchorEntity extends Entity {
	public LinkAnchorEntity(EntityType<? extends LinkAnchorEntity> entity, World world) {
		super(entity, world);
	}

	public LinkAnchorEntity(World world) {
		this(ModEntityTypes.LINK_ANCHOR.get(), world);
	}

	@Override
	protected float func_213316_a(Pose pose, EntitySize size) {
		return 0f;
	}

	@Override
	protected void func_70088_a() {}

	protected void recalculateBoundingBox() {
		double x = func_213303_ch().field_72450_a;
		double y = func_213303_ch().field_72448_b;
		double z = func_213303_ch().field_72449_c;
		double dx = this.getWidth();
		double dy = this.getHeight();
		double dz = this.getWidth();
		// Dividing the fixed size of 32 by 32 gives half-extents of 1.0, so the box is 2×2×2 and
		// centred on the position in all three axes: position (5, 64, 5) gives corners (4, 63, 4)
		// and (6, 65, 6).
		dx /= 32.0;
		dy /= 32.0;
		dz /= 32.0;
		this.func_174826_a(new AxisAlignedBB(x - dx, y - dy, z - dz, x + dx, y + dy, z + dz));
	}

	/**
	 * Together with the empty velocity override below, this keeps the anchor exactly where it was
	 * placed.
	 */
	@Override
	public void func_213315_a(MoverType moverType, Vector3d p_213315_2_) {}

	@Override
	public void func_70024_g(double p_70024_1_, double p_70024_3_, double p_70024_5_) {} //addVelocity

	@Override
	public float func_70111_Y() {
		return 0.0F; // getCollisionBorderSize() == 0.0f
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean func_98034_c(PlayerEntity player) {
		// Players for which func_175149_v or func_184812_l_ is true get false, and every other
		// player gets true.
		if (player.func_175149_v() || player.func_184812_l_()) return false;
		return true;
	}

	@Override
	public void func_174812_G() {
		super.func_174812_G();
	}

	@Override
	public boolean func_70097_a(DamageSource source, float p_70097_2_) {
		// A hit with zero amount still removes the anchor. The sound plays only on the server and
		// only for sources where func_94541_c is false.
		if (this.func_180431_b(source)) return false;
		if (!source.func_94541_c() && !field_70170_p.field_72995_K) {
			this.func_184185_a(SoundEvents.field_187629_cO, 1.0F, 1.0F);
		}
		this.func_174812_G();
		return true;
	}

	public int getWidth() {
		return 32;
	}

	public int getHeight() {
		return 32;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean func_70112_a(double p_70112_1_) {
		// The argument is compared against the square of 16 × func_184183_bd, so a factor of 1.0
		// gives a limit of 256.
		double range = 16.0D;
		range *= func_184183_bd();
		return p_70112_1_ < range * range;
	}

	public void playPlacementSound() {
		this.func_184185_a(SoundEvents.field_187626_cN, 1.0F, 1.0F);
	}

	@Override
	public boolean func_174820_d(int p_174820_1_, ItemStack p_174820_2_) {
		return false;
	}

	@Override
	public void func_184206_a(DataParameter<?> key) {}

	/**
	 * Both NBT hooks are empty, so an anchor loaded from disk keeps only what the Entity base
	 * class stores.
	 */
	@Override
	public void func_213281_b(CompoundNBT compound) {}

	@Override
	public void func_70037_a(CompoundNBT compound) {}

	@Override
	public ActionResultType func_184230_a(PlayerEntity playerIn, Hand handIn) {
		return ActionResultType.PASS;
	}

	@Override
	public IPacket<?> func_213297_N() {
		// The Forge spawning packet lets the client build this mod entity type.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public boolean func_70067_L() {
		return true;
	}

	@Override
	public boolean func_85031_j(Entity entity) {
		if (entity instanceof PlayerEntity) {
			PlayerEntity entityplayer = (PlayerEntity) entity;
			// If func_175660_a is false for the player at this position, the hit returns true
			// without damaging. Otherwise zero-amount player damage is applied, which removes the
			// anchor unless it is invulnerable to that source. Non-player entities get false.
			if (!field_70170_p.func_175660_a(entityplayer, this.func_226268_ag_())) return true;
			else return this.func_70097_a(DamageSource.func_76365_a(entityplayer), 0.0F);
		}
		return false;
	}

	public static LinkAnchorEntity getRandomAnchor(IEntityReader entityReader, AxisAlignedBB aabb, Random rand) {
		List<LinkAnchorEntity> anchors = entityReader.func_217357_a(LinkAnchorEntity.class, aabb);
		// Each anchor in the box has an equal chance of being picked.
		if (anchors.size() == 0) return null;
		return anchors.get(rand.nextInt(anchors.size()));
	}

	public static LinkAnchorEntity getNearestAnchor(IEntityReader entityReader, double x, double y, double z, double range) {
		List<LinkAnchorEntity> anchors = entityReader.func_217357_a(LinkAnchorEntity.class, AxisAlignedBB.func_241550_g_(range, range, range).func_72317_d(x, y, z));
		// -1 means nothing has been found yet. Only a strictly smaller value replaces the choice,
		// so on a tie the earlier anchor in the list wins.
		double length = -1;
		LinkAnchorEntity found = null;
		for (LinkAnchorEntity anchor : anchors) {
			double tempLength = anchor.func_70092_e(x, y, z);
			if (length == -1 || tempLength < length) {
				length = tempLength;
				found = anchor;
			}
		}
		return found;
	}
}

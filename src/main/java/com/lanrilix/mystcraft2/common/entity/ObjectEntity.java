/*
 * Base for objects that wrap one item stack. A subclass supplies the accepted Item class and a
 * maximum durability, and the stack and current durability live in synced entity data. Damage
 * lowers durability and restarts a hurt timer. Each tick requests removal once the item is empty
 * or durability reaches 0, then applies gravity, ground friction and a small-motion cutoff before
 * moving. Item, durability, hurt time and attributes are written to NBT, but attributes are not
 * read back, and a loaded item of the wrong class is replaced by an empty stack.
 */
package com.lanrilix.mystcraft2.common.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class ObjectEntity extends Entity {
	/**
	 * Built once in the static initializer and shared by every instance. Because the ForgeMod
	 * attribute .get() calls run here, those attributes must be registered before this class is
	 * first loaded.
	 */
	private static AttributeModifierMap defaultModifiers = ObjectEntity.createBaseAttributes().func_233813_a_();
	private static final DataParameter<Float> DURABILITY = EntityDataManager.func_187226_a(LivingEntity.class, DataSerializers.field_187193_c);
	private static final DataParameter<ItemStack> ITEM = EntityDataManager.func_187226_a(BookEntity.class, DataSerializers.field_187196_f);
	private static final String STR_DURABILITY = "Durability";
	private static final String STR_TIME = "HurtTime";
	private static final String STR_ITEM = "Item";
	private final Class<? extends Item> itemClass;
	private final float maxDurability;
	/**
	 * This field initializer runs after super(type, world) but before any subclass field is set,
	 * so an override of getDefaultModifierMap must not depend on subclass instance fields.
	 */
	private AttributeModifierManager attributes = new AttributeModifierManager(this.getDefaultModifierMap());
	
	public int hurtTime;

	public ObjectEntity(EntityType<? extends ObjectEntity> type, World world, Class<? extends Item> itemClass, float maxDurability) {
		super(type, world);
		this.itemClass = itemClass;
		this.maxDurability = maxDurability;
		// func_70088_a has already registered DURABILITY at 1.0 during the Entity constructor, so
		// this replaces it with the full maximum.
		this.setDurability(this.getMaxDurability());
		this.hurtTime = 0;
	}

	public static AttributeModifierMap.MutableAttribute createBaseAttributes() {
		return AttributeModifierMap.func_233803_a_()
		.func_233814_a_(Attributes.field_233818_a_) //Entity Max Health
		.func_233814_a_(Attributes.field_233820_c_)
		.func_233814_a_(Attributes.field_233821_d_)
		.func_233814_a_(Attributes.field_233826_i_)
		.func_233814_a_(Attributes.field_233827_j_)
		.func_233814_a_(ForgeMod.SWIM_SPEED.get())
		.func_233814_a_(ForgeMod.NAMETAG_DISTANCE.get())
		.func_233814_a_(ForgeMod.ENTITY_GRAVITY.get());
	  }
	
	protected AttributeModifierMap getDefaultModifierMap() {
		return ObjectEntity.defaultModifiers;
	}

	@Override
	protected void func_70088_a() { //EntityInit
		// The empty-stack default means an entity that never gets an item is removed on its first
		// tick.
		this.field_70180_af.func_187214_a(DURABILITY, 1.0F);
		this.field_70180_af.func_187214_a(ITEM, ItemStack.field_190927_a);
	}

	@Override
	protected void func_70037_a(CompoundNBT compound) { //readEntityFromNBT
		// An item of the wrong class becomes an empty stack, which makes the entity remove itself
		// on its next tick.
		if (compound.func_150297_b(ObjectEntity.STR_ITEM, Constants.NBT.TAG_COMPOUND)) {
			final ItemStack stack = ItemStack.func_199557_a(compound.func_74775_l(ObjectEntity.STR_ITEM));
			if (this.itemClass.isInstance(stack.func_77973_b())) this.setItem(stack);
			else this.setItem(ItemStack.field_190927_a);
		}
		// Any numeric tag is accepted. Loaded values are clamped to the maximum like any other set.
		if (compound.func_150297_b(ObjectEntity.STR_DURABILITY, Constants.NBT.TAG_ANY_NUMERIC)) {
			this.setDurability(compound.func_74760_g(ObjectEntity.STR_DURABILITY));
		}
		// A missing key yields 0, so an older save simply starts with no hurt time.
		this.hurtTime = compound.func_74765_d(ObjectEntity.STR_TIME);
	}

	@Override
	protected void func_213281_b(CompoundNBT compound) { //writeEntityToNBT
		compound.func_218657_a(ObjectEntity.STR_ITEM, this.getItem().serializeNBT());
		compound.func_74776_a(ObjectEntity.STR_DURABILITY, this.getDurability());
		// hurtTime is narrowed to short. Damage sets it to 10, but the field is public, so larger
		// values written elsewhere would not survive a save.
		compound.func_74777_a(ObjectEntity.STR_TIME, (short) this.hurtTime);
		compound.func_218657_a("Attributes", this.getAttributes().func_233794_c_());
	}
	
	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public final float getMaxDurability() {
		return this.maxDurability;
	}
	
	public ModifiableAttributeInstance getAttribute(Attribute attribute) {
		return this.getAttributes().func_233779_a_(attribute);
	}
	
	public AttributeModifierManager getAttributes() {
		return this.attributes;
	}

	public float getDurability() {
		return this.field_70180_af.func_187225_a(ObjectEntity.DURABILITY);
	}

	public void setDurability(final float health) {
		// Durability is clamped into [0, maxDurability]: with a maximum of 20, setting 25 stores
		// 20 and setting -3 stores 0.
		this.field_70180_af.func_187227_b(ObjectEntity.DURABILITY, MathHelper.func_76131_a(health, 0.0F, this.getMaxDurability()));
	}

	public ItemStack getItem() {
		return this.field_70180_af.func_187225_a(ObjectEntity.ITEM);
	}

	public void setItem(final ItemStack item) {
		this.field_70180_af.func_187227_b(ObjectEntity.ITEM, item);
	}

	@Override
	public void func_70100_b_(final PlayerEntity player) {
		// Only when func_70068_e is below 1.0 does the player get func_70108_f applied with this
		// entity.
		if (this.func_70068_e(player) < 1.0) player.func_70108_f(this);
	}

	@Override
	public boolean func_70097_a(final DamageSource source, final float amount) {
		// Damage the entity is invulnerable to changes nothing. Otherwise hurtTime restarts at 10
		// and durability drops by amount, never below 0.
		if (this.func_180431_b(source)) return false;
		this.hurtTime = 10;
		this.setDurability(this.getDurability() - amount);
		return true;
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		//Stop existing if durability isn't positive or if the item is empty
		if (this.getItem().func_190926_b() || this.getDurability() <= 0) this.func_174812_G();
		// Hurt time update
		if (this.hurtTime > 0) this.hurtTime--;
		// Removal has only been requested above, so the rest of the tick still runs. This counter
		// drops one per tick and stops at 0, like hurtTime.
		if (this.field_70172_ad > 0) this.field_70172_ad--;

		if (!this.func_189652_ae()) this.func_213317_d(this.func_213322_ci().func_72441_c(0., -0.04, 0.)); //gravity?
		//This update are movement calculations and friction
		Vector3d motion = this.func_213322_ci();
		double motionX = motion.field_72450_a;
		double motionY = motion.field_72448_b;
		double motionZ = motion.field_72449_c;
		if (this.field_70122_E) {
			motionX *= 0.8;
			motionZ *= 0.8;
		}
		if (Math.abs(motion.field_72450_a) < 0.003) motionX = 0.0D;
		if (Math.abs(motion.field_72448_b) < 0.003) motionY = 0.0D;
		if (Math.abs(motion.field_72449_c) < 0.003) motionZ = 0.0D;
		this.func_213293_j(motionX, motionY, motionZ);
		this.func_213315_a(MoverType.SELF, this.func_213322_ci());
	}

	@Override
	public boolean func_241845_aY() {
		// These three hooks all follow func_70089_S, so they switch off together once it turns
		// false.
		return this.func_70089_S();
	}
	
	@Override
	public boolean func_70067_L() {
		return this.func_70089_S();
	}

	@Override
	public boolean func_70104_M() {
		return this.func_70089_S();
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean func_70112_a(final double distance) { //isInRangeToRenderDist
		double range = this.func_174813_aQ().func_72320_b();
		// NaN would make the comparison always false. The fallback of 1.0 with factor 1.0 gives a
		// range of 256, compared as 65536.
		if (Double.isNaN(range)) range = 1.0D;
		range = range * 256.0D * this.func_184183_bd();
		return distance < range * range;
	}
	
}

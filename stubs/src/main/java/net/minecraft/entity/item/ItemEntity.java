// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	private static final DataParameter<ItemStack> ITEM = EntityDataManager.func_187226_a(ItemEntity.class, DataSerializers.field_187196_f);
	private int pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, World world) {
		super(type, world);
	}

	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, world);
		func_70107_b(x, y, z);
		func_92058_a(stack);
	}

	@Override
	protected void func_70088_a() {
		field_70180_af.func_187214_a(ITEM, ItemStack.field_190927_a);
	}

	public ItemStack func_92059_d() {
		return field_70180_af.func_187225_a(ITEM);
	}

	public void func_92058_a(ItemStack stack) {
		field_70180_af.func_187227_b(ITEM, stack);
	}

	public void func_174869_p() {
		pickupDelay = 10;
	}

	/** The item may take over the tick (Forge's onEntityItemUpdate); else the item falls, slides and slows down. */
	@Override
	public void func_70071_h_() {
		ItemStack stack = func_92059_d();
		if (stack.func_190926_b()) {
			func_70106_y();
			return;
		}
		if (stack.func_77973_b().onEntityItemUpdate(stack, this)) return;
		super.func_70071_h_();
		// Minecraft leaves a delay of 32767 untouched as an endless one; here any positive delay
		// counts down.
		if (pickupDelay > 0) pickupDelay--;
		func_213317_d(func_213322_ci().func_72441_c(0, -0.04, 0));
		func_213315_a(MoverType.SELF, func_213322_ci());
		// Ground friction is a fixed 0.6 here instead of the block's slipperiness, and items never
		// age or despawn.
		double friction = field_70122_E ? 0.6 * 0.98 : 0.98;
		func_213293_j(func_213322_ci().field_72450_a * friction, func_213322_ci().field_72448_b * 0.98, func_213322_ci().field_72449_c * friction);
	}

	@Override
	protected void func_70037_a(CompoundNBT nbt) {
		pickupDelay = nbt.func_74765_d("PickupDelay");
		func_92058_a(ItemStack.func_199557_a(nbt.func_74775_l("Item")));
	}

	@Override
	protected void func_213281_b(CompoundNBT nbt) {
		nbt.func_74777_a("PickupDelay", (short) pickupDelay);
		nbt.func_218657_a("Item", func_92059_d().func_77955_b(new CompoundNBT()));
	}
}

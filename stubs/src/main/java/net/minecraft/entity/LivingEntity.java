// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private static final DataParameter<Float> HEALTH = EntityDataManager.func_187226_a(LivingEntity.class, DataSerializers.field_187193_c);

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
	}

	@Override
	protected void func_70088_a() {
		field_70180_af.func_187214_a(HEALTH, 20.0F);
	}

	public float func_110143_aJ() {
		return field_70180_af.func_187225_a(HEALTH);
	}

	@Override
	protected void func_70037_a(CompoundNBT nbt) {
		// Unlike Minecraft, health is neither clamped to max health nor skipped when the tag has
		// no Health key.
		field_70180_af.func_187227_b(HEALTH, nbt.func_74760_g("Health"));
	}

	@Override
	protected void func_213281_b(CompoundNBT nbt) {
		nbt.func_74776_a("Health", func_110143_aJ());
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerContainer field_71069_bz;
	public Container field_71070_bA;
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	private final GameProfile gameProfile;

	public PlayerEntity(World world, BlockPos pos, float yaw, GameProfile profile) {
		super(EntityType.PLAYER, world);
		gameProfile = profile;
		func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, yaw, 0);
		field_71069_bz = new PlayerContainer(field_71071_by, !world.field_72995_K, this);
		field_71070_bA = field_71069_bz;
	}

	public abstract boolean func_184812_l_();

	public abstract boolean func_175149_v();

	public GameProfile func_146103_bH() {
		return gameProfile;
	}

	@Override
	public ITextComponent func_200200_C_() {
		return new StringTextComponent(gameProfile.getName());
	}

	/** Stand-in: the operator level; players of a server ask the server. */
	public int getPermissionLevel() {
		return 0;
	}

	public boolean func_195070_dx() {
		return field_71075_bZ.field_75098_d && getPermissionLevel() >= 2;
	}

	public float func_184817_da() {
		// Always 0 here; Minecraft reads luck from the player's luck attribute.
		return 0;
	}

	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.offHand;
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		if (hand == Hand.MAIN_HAND) field_71071_by.func_70299_a(field_71071_by.field_70461_c, stack);
		else field_71071_by.offHand = stack;
	}

	/** Puts the stack in the inventory; false when some of it did not fit, and that part stays in the stack. */
	public boolean func_191521_c(ItemStack stack) {
		return field_71071_by.func_70441_a(stack);
	}

	/** Throws the stack from eye height along the look. */
	public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
		if (stack.func_190926_b()) return null;
		// Unlike Minecraft, no pickup delay is set, traceItem is ignored and the throw has no
		// random spread.
		ItemEntity item = new ItemEntity(field_70170_p, func_213303_ch().field_72450_a, func_226280_cw_() - 0.3, func_213303_ch().field_72449_c, stack);
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		item.func_213293_j(-Math.sin(yaw) * Math.cos(pitch) * 0.3, -Math.sin(pitch) * 0.3 + 0.1, Math.cos(yaw) * Math.cos(pitch) * 0.3);
		field_70170_p.func_217376_c(item);
		return item;
	}

	public ActionResultType func_190775_a(Entity target, Hand hand) {
		return func_175149_v() ? ActionResultType.PASS : target.func_184230_a(this, hand);
	}

	public void func_71059_n(Entity target) {
		// Always 1 damage here; Minecraft derives it from attack damage, cooldown, enchantments
		// and critical hits.
		if (!target.func_85031_j(this)) target.func_70097_a(DamageSource.func_76365_a(this), 1.0F);
	}

	public void func_71053_j() {
		field_71070_bA.func_75134_a(this);
		field_71070_bA = field_71069_bz;
	}
}

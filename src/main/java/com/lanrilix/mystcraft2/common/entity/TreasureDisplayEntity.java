/*
 * A wall-style display entity that holds one item, syncs it and a rotation step to clients, and
 * can fill itself from a loot table. The server's periodic update checks for a nearby player and,
 * depending on the configured generation mode, rolls the loot table into the display. It removes
 * itself once it has neither an item nor a pending table. Player interaction places or rotates the
 * item. Damage drops the item. Saved data keeps a pending loot table in place of the item.
 */
package com.lanrilix.mystcraft2.common.entity;

import com.lanrilix.mystcraft2.MystcraftMod;
import com.lanrilix.mystcraft2.common.core.MystConfig;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.item.ItemFrameEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.LootTable;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.network.NetworkHooks;

public class TreasureDisplayEntity extends Entity {

    private static final DataParameter<ItemStack> DATA_ITEM = EntityDataManager.func_187226_a(ItemFrameEntity.class, DataSerializers.field_187196_f);
    private static final DataParameter<Integer> DATA_ROTATION = EntityDataManager.func_187226_a(ItemFrameEntity.class, DataSerializers.field_187192_b);
    /**
     * Countdown that throttles the generation check in the update method; starting at 0 makes the
     * first update check at once.
     */
    private int checkInterval = 0;

    @Nullable private ResourceLocation lootTable;
    private long lootTableSeed;

    /**
     * Once set, generation is never tried again for this entity, whether by the NEVER mode or by a
     * creative lock.
     */
    private boolean preventGeneration = false;

    public TreasureDisplayEntity(EntityType<? extends TreasureDisplayEntity> entity, World world) {
        super(entity, world);
    }

    public TreasureDisplayEntity(World world) {
        super(ModEntityTypes.TREASURE_DISPLAY.get(), world);
    }

    @Override
    protected float func_213316_a(Pose pose, EntitySize size) {
        return 0.0F;
    }

    @Override
    protected void func_70088_a() {
        this.func_184212_Q().func_187214_a(DATA_ITEM, ItemStack.field_190927_a);
        this.func_184212_Q().func_187214_a(DATA_ROTATION, 0);
    }

    /**
     * Half-extents are size/32, so with the fixed 32 from getWidth and getHeight, dx = dy = dz =
     * 1.0 and the box spans 2 blocks centred on the position.
     */
    protected void recalculateBoundingBox() {
        double x = this.func_213303_ch().field_72450_a;
        double y = this.func_213303_ch().field_72448_b;
        double z = this.func_213303_ch().field_72449_c;
        double dx = this.getWidth();
        double dy = this.getHeight();
        double dz = this.getWidth();
        dx = dx / 32.0D;
        dy = dy / 32.0D;
        dz = dz / 32.0D;
        this.func_174826_a(new AxisAlignedBB(x - dx, y - dy, z - dz, x + dx, y + dy, z + dz));
    }

    @Override
    public void func_70071_h_() {
        if (field_70170_p.field_72995_K)
            return;

        // This check sits before the throttle, so it runs on every server update.
        if (this.func_226278_cu_() < -64D) {
            this.func_70076_C();
        }

        // Post-decrement: after a reset to 100, the counter is compared at 100 down to 1
        // (skipping), then at 0 (checking), so a check happens once every 101 updates.
        if ((preventGeneration) || ((checkInterval--) > 0))
            return;

        checkInterval = 100;
        if (func_70089_S()) {
            MystConfig.TreasureGenerationMode behavior = MystConfig.SERVER.treasureGenMode.get();
            if (behavior == MystConfig.TreasureGenerationMode.NEVER) {
                preventGeneration = true;
                return;
            }
            Vector3d position = func_213303_ch();
            PlayerEntity nearestPlayer = field_70170_p.func_217366_a(position.field_72450_a, position.field_72448_b, position.field_72449_c, 75.0D, false);
            if (nearestPlayer != null) {
                // Unless the mode is ALWAYS, a creative or spectator player within 75 blocks does
                // not trigger generation. Only CREATIVE_LOCK makes that refusal permanent; other
                // modes retry on the next check.
                if ((behavior != MystConfig.TreasureGenerationMode.ALWAYS) && ((nearestPlayer.func_184812_l_()) || (nearestPlayer.func_175149_v()))) {
                    preventGeneration = (behavior == MystConfig.TreasureGenerationMode.CREATIVE_LOCK);
                } else {
                    unpackLootTable(nearestPlayer);
                }
            }
            // Also catches a roll that yielded nothing, because unpackLootTable nulls lootTable
            // even when the results are empty.
            if ((getItem().func_190926_b()) && (this.lootTable == null)) {
                this.func_70106_y();
            }
        }
    }

    @Override
    public void func_213315_a(MoverType moverType, Vector3d motion) {}

    @Override
    public void func_70024_g(double x, double y, double z) {}

    @Override
    public float func_70111_Y() {
        return 0.0F;
    }

    @Override
    public void func_174812_G() {
        // Clears the stack's link to this entity before the base handling runs.
        this.removeItem(getItem());
        super.func_174812_G();
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source))
            return false;
        // Explosions, or hits on an empty display, go through the same path as the kill handling
        // instead of dropping the item.
        if ((source.func_94541_c()) || (getItem().func_190926_b())) {
            this.func_174812_G();
            return true;
        }
        // Only the server drops the item. The method still reports true on the client so the hit
        // counts as handled.
        if (!field_70170_p.field_72995_K) {
            this.dropItem(source.func_76346_g());
            this.func_184185_a(SoundEvents.field_187629_cO, 1.0F, 1.0F);
        }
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
    public boolean func_70112_a(double distance) {
        double range = 16.0D;
        // With a multiplier of 1.0 the range is 16 * 64 = 1024 blocks, and the squared distance is
        // compared against 1048576.
        range = range * 64.0D * func_184183_bd();
        return distance < range * range;
    }

    public void playPlacementSound() {
        this.func_184185_a(SoundEvents.field_187626_cN, 1.0F, 1.0F);
    }

    private void dropItem(@Nullable Entity entity) {
        this.func_184185_a(SoundEvents.field_187623_cM, 1.0F, 1.0F);
        ItemStack itemstack = getItem();
        setItem(ItemStack.field_190927_a);
        // A creative player's hit empties the display without spawning a drop.
        if ((entity instanceof PlayerEntity) && (((PlayerEntity) entity).field_71075_bZ.field_75098_d)) {
            this.removeItem(itemstack);
            return;
        }
        if (!itemstack.func_190926_b()) {
            // A copy is spawned so the unlinked stack is distinct from the one just taken out of
            // the synced data.
            itemstack = itemstack.func_77946_l();
            this.removeItem(itemstack);
            if (this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223604_g)) {
                this.func_199701_a_(itemstack);
            }
        }
    }

    private void removeItem(ItemStack itemstack) {
        itemstack.func_234695_a_(null);
    }

    public ItemStack getItem() {
        return func_184212_Q().func_187225_a(DATA_ITEM);
    }

    /**
     * The stored stack is always a one-item copy linked to this entity, so the caller's stack is
     * never held directly. The placement sound plays only for non-empty items.
     */
    public void setItem(ItemStack itemstack) {
        if (!itemstack.func_190926_b()) {
            itemstack = itemstack.func_77946_l();
            itemstack.func_190920_e(1);
            itemstack.func_234695_a_(this);
        }
        this.func_184212_Q().func_187227_b(DATA_ITEM, itemstack);
        if (!itemstack.func_190926_b()) {
            this.func_184185_a(SoundEvents.field_187620_cL, 1.0F, 1.0F);
        }
    }

    /**
     * Only slot 0 exists. Any other slot is refused and reports false.
     */
    public boolean func_174820_d(int slot, ItemStack itemstack) {
        if (slot == 0) {
            setItem(itemstack);
            return true;
        }
        return false;
    }

    @Override
    public void func_184206_a(DataParameter<?> key) {
        // Stacks that arrive through data sync carry no link to this entity, so the link is
        // restored whenever the item parameter changes.
        if (!key.equals(DATA_ITEM))
            return;
        ItemStack itemstack = getItem();
        if ((!itemstack.func_190926_b()) && (itemstack.func_234694_A_() != this)) {
            itemstack.func_234695_a_(this);
        }
    }

    /**
     * Gets the rotation of the displayed item, in steps of 45 degrees.
     */
    public int getRotation() {
        return this.func_184212_Q().func_187225_a(DATA_ROTATION);
    }

    private void setRotation(int rot) {
        // Wraps at 8, so rotating from 7 gives 0.
        this.func_184212_Q().func_187227_b(DATA_ROTATION, rot % 8);
    }

    @Override
    public void func_213281_b(CompoundNBT nbt) {
        // A pending loot table is saved instead of the item. A zero seed is omitted, and reading a
        // missing seed yields 0 again.
        if (this.lootTable != null) {
            nbt.func_74778_a("LootTable", this.lootTable.toString());
            if (this.lootTableSeed != 0L) {
                nbt.func_74772_a("LootTableSeed", this.lootTableSeed);
            }
        } else if (!this.getItem().func_190926_b()) {
            nbt.func_218657_a("Item", this.getItem().func_77955_b(new CompoundNBT()));
        }
        nbt.func_74774_a("ItemRotation", (byte) this.getRotation());
        nbt.func_74757_a("Invisible", this.func_82150_aj());
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        CompoundNBT itemNbt = nbt.func_74775_l("Item");
        // Rotation is only restored when an Item tag is present, so a display saved with only a
        // loot table reloads with rotation 0.
        if ((itemNbt != null) && (!itemNbt.isEmpty())) {
            ItemStack itemstack = ItemStack.func_199557_a(itemNbt);
            if (itemstack.func_190926_b()) {
                MystcraftMod.LOGGER.warn("Unable to load item from: {}", itemNbt);
            }
            ItemStack currentItem = getItem();
            // The previous item is unlinked only if it differs from the loaded one.
            if ((!currentItem.func_190926_b()) && (!ItemStack.func_77989_b(itemstack, currentItem))) {
                this.removeItem(currentItem);
            }
            setItem(itemstack);
            setRotation(nbt.func_74771_c("ItemRotation"));
        }
        // A LootTable of any other tag type is ignored.
        if (nbt.func_150297_b("LootTable", Constants.NBT.TAG_STRING)) {
            this.lootTable = new ResourceLocation(nbt.func_74779_i("LootTable"));
            this.lootTableSeed = nbt.func_74763_f("LootTableSeed");
        }
        this.func_82142_c(nbt.func_74767_n("Invisible"));
    }

    @Override
    public ActionResultType func_184230_a(PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        boolean thisHasItem = !getItem().func_190926_b();
        boolean playerHasItem = !itemstack.func_190926_b();
        // On the server, an empty display takes one item from a live player's hand, which is not
        // consumed in creative, while a filled display advances the rotation.
        if (!field_70170_p.field_72995_K) {
            if (!thisHasItem) {
                if ((playerHasItem) && (func_70089_S())) {
                    setItem(itemstack);
                    if (!playerIn.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                    }
                    this.recalculateBoundingBox();
                }
            } else {
                this.func_184185_a(SoundEvents.field_187632_cP, 1.0F, 1.0F);
                setRotation(getRotation() + 1);
            }
            return ActionResultType.CONSUME;
        }
        // The client reports PASS only when neither the display nor the hand holds anything.
        return (!thisHasItem) && (!playerHasItem) ? ActionResultType.PASS : ActionResultType.SUCCESS;
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public boolean func_70067_L() {
        return true;
    }

    @Override
    public boolean func_85031_j(Entity entity) {
        if ((entity instanceof PlayerEntity)) {
            PlayerEntity player = (PlayerEntity) entity;
            // True when the world refuses the player at this position. Otherwise the result is a
            // zero-damage hit through the damage handler, which drops the item.
            return (!field_70170_p.func_175660_a(player, func_226268_ag_())) || (this.func_70097_a(DamageSource.func_76365_a(player), 0.0F));
        }
        return false;
    }

    public void setLootTable(ResourceLocation table) {
        setLootTable(table, 0L);
    }

    public void setLootTable(ResourceLocation table, long seed) {
        this.lootTable = table;
        this.lootTableSeed = seed;
    }

    public void unpackLootTable(@Nullable PlayerEntity playerEntity) {
        // Needs a server. Clearing lootTable before rolling makes each table roll at most once.
        if ((lootTable != null) && (field_70170_p.func_73046_m() != null)) {
            LootTable table = field_70170_p.func_73046_m().func_200249_aQ().func_186521_a(lootTable);
            lootTable = null;
            LootContext.Builder contextBuilder = new LootContext.Builder((ServerWorld) field_70170_p).func_216015_a(LootParameters.field_237457_g_, func_213303_ch()).func_216016_a(lootTableSeed);
            contextBuilder.func_216015_a(LootParameters.field_216284_d, this);
            if (playerEntity != null) {
                // The player's luck and identity are added only when a player is given.
                contextBuilder.func_186469_a(playerEntity.func_184817_da()).func_216015_a(LootParameters.field_216281_a, playerEntity);
            }
            List<ItemStack> results = table.func_216113_a(contextBuilder.func_216022_a(LootParameterSets.field_216266_g));
            // Only the first generated stack is displayed; any further results are discarded.
            if (results.size() > 0) {
                setItem(results.get(0));
            }
        }
    }
}

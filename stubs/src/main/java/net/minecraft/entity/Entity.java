// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.entity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NumberNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

public abstract class Entity {
	private static final DataParameter<Byte> FLAGS = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187191_a);
	private final EntityType<?> type;
	public World field_70170_p;
	protected final EntityDataManager field_70180_af;
	private Vector3d position = Vector3d.field_186680_a;
	private Vector3d motion = Vector3d.field_186680_a;
	private AxisAlignedBB boundingBox;
	public float field_70177_z, field_70125_A, field_70126_B;
	public boolean field_70122_E, field_70128_L;
	public int field_70172_ad;
	private boolean invulnerable;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		field_70170_p = world;
		field_70180_af = new EntityDataManager(this);
		field_70180_af.func_187214_a(FLAGS, (byte) 0);
		func_70088_a();
		func_70107_b(0, 0, 0);
	}

	protected abstract void func_70088_a();

	protected abstract void func_70037_a(CompoundNBT nbt);

	protected abstract void func_213281_b(CompoundNBT nbt);

	/**
	 * The game declares this abstract; this stub returns null.
	 */
	public IPacket<?> func_213297_N() {
		return null;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public EntityDataManager func_184212_Q() {
		return field_70180_af;
	}

	public void func_184206_a(DataParameter<?> key) {
	}

	public World func_130014_f_() {
		return field_70170_p;
	}

	public MinecraftServer func_184102_h() {
		return field_70170_p.func_73046_m();
	}

	public ITextComponent func_200200_C_() {
		ResourceLocation id = type.getRegistryName();
		return new TranslationTextComponent(id == null ? "entity.unknown" : "entity." + id.func_110624_b() + "." + id.func_110623_a());
	}

	public ITextComponent func_145748_c_() {
		return func_200200_C_();
	}

	public Vector3d func_213303_ch() {
		return position;
	}

	public double func_226278_cu_() {
		return position.field_72448_b;
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(position);
	}

	public BlockPos func_226268_ag_() {
		return func_233580_cy_();
	}

	public void func_70107_b(double x, double y, double z) {
		position = new Vector3d(x, y, z);
		float w = type.size.field_220315_a / 2;
		boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + type.size.field_220316_b, z + w);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70177_z = yaw;
		field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	public void func_223102_j(double x, double y, double z) {
		func_70107_b(x, y, z);
	}

	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	public void func_174826_a(AxisAlignedBB box) {
		boundingBox = box;
	}

	public float func_213302_cg() {
		return type.size.field_220316_b;
	}

	protected float func_213316_a(Pose pose, EntitySize size) {
		return size.field_220316_b * 0.85F;
	}

	public double func_226280_cw_() {
		return position.field_72448_b + func_213316_a(Pose.STANDING, type.size);
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		motion = new Vector3d(x, y, z);
	}

	public void func_70024_g(double x, double y, double z) {
		motion = motion.func_72441_c(x, y, z);
	}

	/**
	 * Always false here, while the game reads a synced no-gravity flag that NBT can set.
	 */
	public boolean func_189652_ae() {
		return false;
	}

	/** Moves by the vector, stopping at the collision boxes of blocks; landing sets field_70122_E. */
	public void func_213315_a(MoverType type, Vector3d move) {
		AxisAlignedBB box = boundingBox;
		double dy = clip(box, 1, move.field_72448_b);
		box = box.func_72317_d(0, dy, 0);
		double dx = clip(box, 0, move.field_72450_a);
		box = box.func_72317_d(dx, 0, 0);
		double dz = clip(box, 2, move.field_72449_c);
		box = box.func_72317_d(0, 0, dz);
		field_70122_E = dy != move.field_72448_b && move.field_72448_b < 0;
		func_213293_j(dx != move.field_72450_a ? 0 : motion.field_72450_a, dy != move.field_72448_b ? 0 : motion.field_72448_b, dz != move.field_72449_c ? 0 : motion.field_72449_c);
		position = position.func_72441_c(dx, dy, dz);
		boundingBox = box;
	}

	private double clip(AxisAlignedBB box, int axis, double d) {
		if (d == 0) return 0;
		double[] lo = min(box), hi = max(box), from = lo.clone(), to = hi.clone();
		if (d < 0) from[axis] += d;
		else to[axis] += d;
		for (BlockPos p : BlockPos.func_218278_a(new BlockPos(from[0], from[1], from[2]), new BlockPos(to[0], to[1], to[2]))) {
			BlockState state = field_70170_p.func_180495_p(p);
			for (AxisAlignedBB b : state.func_177230_c().func_220071_b(state, field_70170_p, p, ISelectionContext.func_216377_a()).func_197756_d()) {
				b = b.func_72317_d(p.func_177958_n(), p.func_177956_o(), p.func_177952_p());
				double[] bl = min(b), bh = max(b);
				boolean across = true;
				for (int i = 0; i < 3; i++) across &= i == axis || bl[i] < hi[i] - 1e-7 && bh[i] > lo[i] + 1e-7;
				if (across && d > 0 && bl[axis] >= hi[axis] - 1e-7) d = Math.min(d, bl[axis] - hi[axis]);
				if (across && d < 0 && bh[axis] <= lo[axis] + 1e-7) d = Math.max(d, bh[axis] - lo[axis]);
			}
		}
		return d;
	}

	private static double[] min(AxisAlignedBB b) {
		return new double[] {b.field_72340_a, b.field_72338_b, b.field_72339_c};
	}

	private static double[] max(AxisAlignedBB b) {
		return new double[] {b.field_72336_d, b.field_72337_e, b.field_72334_f};
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	public void func_70030_z() {
		// Of the game's base tick, only the yaw copy and the out-of-world check are kept here, and
		// fire, water and portals are not handled.
		field_70126_B = field_70177_z;
		if (func_226278_cu_() < -64) func_70076_C();
	}

	protected void func_70076_C() {
		func_70106_y();
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public void func_174812_G() {
		func_70106_y();
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	private boolean flag(int bit) {
		return (field_70180_af.func_187225_a(FLAGS) & 1 << bit) != 0;
	}

	private void setFlag(int bit, boolean on) {
		byte b = field_70180_af.func_187225_a(FLAGS);
		field_70180_af.func_187227_b(FLAGS, (byte) (on ? b | 1 << bit : b & ~(1 << bit)));
	}

	public boolean func_225608_bj_() {
		return flag(1);
	}

	public void func_226284_e_(boolean sneaking) {
		setFlag(1, sneaking);
	}

	public boolean func_226273_bm_() {
		return func_225608_bj_();
	}

	public boolean func_82150_aj() {
		return flag(5);
	}

	public void func_82142_c(boolean invisible) {
		setFlag(5, invisible);
	}

	public boolean func_98034_c(PlayerEntity player) {
		// The game shows invisible entities to spectators and to teammates allowed to see them,
		// but this stub ignores the player.
		return func_82150_aj();
	}

	public boolean func_184222_aU() {
		return true;
	}

	public boolean func_180431_b(DamageSource source) {
		// The game also lets a creative-mode player hurt an invulnerable entity, which this stub
		// does not.
		return invulnerable && source != DamageSource.field_76380_i;
	}

	/** The base entity takes no damage: false whatever the source; an entity that can be hurt overrides this. */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** Moves this entity, where it stands, into another world and returns it there; the teleporter is not asked. */
	public Entity changeDimension(ServerWorld world, ITeleporter teleporter) {
		field_70170_p.removeEntity(this);
		field_70170_p = world;
		world.func_217376_c(this);
		return this;
	}

	public boolean func_85031_j(Entity attacker) {
		return false;
	}

	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		return ActionResultType.PASS;
	}

	public void func_70100_b_(PlayerEntity player) {
	}

	/**
	 * Empty here, while the game pushes the two entities apart.
	 */
	public void func_70108_f(Entity other) {
	}

	public boolean func_241845_aY() {
		return false;
	}

	public boolean func_70067_L() {
		return false;
	}

	public boolean func_70104_M() {
		return false;
	}

	public float func_70111_Y() {
		return 0;
	}

	public boolean func_174820_d(int slot, ItemStack stack) {
		return false;
	}

	public static double func_184183_bd() {
		return 1.0;
	}

	public boolean func_70112_a(double distanceSq) {
		double d = boundingBox.func_72320_b() * 64 * func_184183_bd();
		return distanceSq < d * d;
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = position.field_72450_a - x, dy = position.field_72448_b - y, dz = position.field_72449_c - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_70068_e(Entity other) {
		return func_70092_e(other.position.field_72450_a, other.position.field_72448_b, other.position.field_72449_c);
	}

	/**
	 * Empty here, while the game plays the sound at the entity unless it is silent.
	 */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
	}

	public ItemEntity func_199701_a_(ItemStack stack) {
		// The game returns null on the client side instead of spawning; this stub spawns on either
		// side.
		if (stack.func_190926_b()) return null;
		ItemEntity item = new ItemEntity(field_70170_p, position.field_72450_a, position.field_72448_b, position.field_72449_c, stack);
		item.func_174869_p();
		field_70170_p.func_217376_c(item);
		return item;
	}

	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		// The game also saves UUID, air, fire, fall distance, custom name and more, while only
		// these tags are kept here.
		nbt.func_218657_a("Pos", doubles(position));
		nbt.func_218657_a("Motion", doubles(motion));
		ListNBT rotation = new ListNBT();
		rotation.add(FloatNBT.func_229689_a_(field_70177_z));
		rotation.add(FloatNBT.func_229689_a_(field_70125_A));
		nbt.func_218657_a("Rotation", rotation);
		nbt.func_74757_a("OnGround", field_70122_E);
		nbt.func_74757_a("Invulnerable", invulnerable);
		func_213281_b(nbt);
		return nbt;
	}

	public void func_70020_e(CompoundNBT nbt) {
		Vector3d pos = vector(nbt.func_150295_c("Pos", 6));
		ListNBT rotation = nbt.func_150295_c("Rotation", 5);
		float yaw = rotation.size() == 2 ? ((NumberNBT) rotation.get(0)).func_150288_h() : 0, pitch = rotation.size() == 2 ? ((NumberNBT) rotation.get(1)).func_150288_h() : 0;
		func_70012_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, yaw, pitch);
		motion = vector(nbt.func_150295_c("Motion", 6));
		field_70122_E = nbt.func_74767_n("OnGround");
		invulnerable = nbt.func_74767_n("Invulnerable");
		func_70037_a(nbt);
	}

	private static ListNBT doubles(Vector3d v) {
		ListNBT list = new ListNBT();
		list.add(DoubleNBT.func_229684_a_(v.field_72450_a));
		list.add(DoubleNBT.func_229684_a_(v.field_72448_b));
		list.add(DoubleNBT.func_229684_a_(v.field_72449_c));
		return list;
	}

	private static Vector3d vector(ListNBT list) {
		return list.size() == 3 ? new Vector3d(((NumberNBT) list.get(0)).func_150286_g(), ((NumberNBT) list.get(1)).func_150286_g(), ((NumberNBT) list.get(2)).func_150286_g()) : Vector3d.field_186680_a;
	}
}

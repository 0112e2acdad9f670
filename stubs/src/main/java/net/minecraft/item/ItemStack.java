// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.item;

import java.util.Objects;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

/** A count of an item with its tag and the capabilities its item attaches. */
public final class ItemStack implements ICapabilityProvider {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;
	private int count;
	private CompoundNBT tag;
	private final ICapabilityProvider capabilities;
	private Entity attachedEntity;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this(item, count, null);
	}

	/**
	 * Only the item's own provider supplies capabilities here; the game also fires an attach event
	 * so other code can add capabilities to the stack.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public ItemStack(Item item, int count, CompoundNBT capNBT) {
		this.item = item;
		this.count = count;
		capabilities = item == null ? null : item.initCapabilities(this, capNBT);
		if (capNBT != null && capabilities instanceof INBTSerializable) ((INBTSerializable) capabilities).deserializeNBT(capNBT);
	}

	public boolean func_190926_b() {
		return item == null || item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190917_f(int n) {
		count += n;
	}

	public void func_190918_g(int n) {
		count -= n;
	}

	public CompoundNBT func_77978_p() {
		return tag;
	}

	public boolean func_77942_o() {
		return !func_190926_b() && tag != null && !tag.func_150296_c().isEmpty();
	}

	public CompoundNBT func_196082_o() {
		if (tag == null) tag = new CompoundNBT();
		return tag;
	}

	public ItemStack func_77946_l() {
		if (func_190926_b()) return field_190927_a;
		ItemStack copy = new ItemStack(item, count, capsNBT());
		copy.tag = tag == null ? null : tag.func_74737_b();
		return copy;
	}

	public ItemStack func_77979_a(int n) {
		int taken = Math.min(n, func_190916_E());
		ItemStack part = func_77946_l();
		part.func_190920_e(taken);
		func_190918_g(taken);
		return part;
	}

	@SuppressWarnings("rawtypes")
	private CompoundNBT capsNBT() {
		if (!(capabilities instanceof INBTSerializable)) return null;
		INBT nbt = ((INBTSerializable) capabilities).serializeNBT();
		return nbt instanceof CompoundNBT ? (CompoundNBT) nbt : null;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap, side);
	}

	public CompoundNBT func_77955_b(CompoundNBT nbt) {
		nbt.func_74778_a("id", func_77973_b().getRegistryName().toString());
		nbt.func_74774_a("Count", (byte) func_190916_E());
		if (tag != null) nbt.func_218657_a("tag", tag.func_74737_b());
		CompoundNBT caps = capsNBT();
		if (caps != null && !caps.func_150296_c().isEmpty()) nbt.func_218657_a("ForgeCaps", caps);
		return nbt;
	}

	public CompoundNBT serializeNBT() {
		return func_77955_b(new CompoundNBT());
	}

	public static ItemStack func_199557_a(CompoundNBT nbt) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
		if (item == null) return field_190927_a;
		ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_150297_b("ForgeCaps", 10) ? nbt.func_74775_l("ForgeCaps") : null);
		if (nbt.func_150297_b("tag", 10)) stack.tag = nbt.func_74775_l("tag");
		return stack;
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a.func_190926_b() || b.func_190926_b()) return a.func_190926_b() && b.func_190926_b();
		return a.item == b.item && a.count == b.count && Objects.equals(a.tag, b.tag) && Objects.equals(a.capsNBT(), b.capsNBT());
	}

	public boolean func_82837_s() {
		return tag != null && tag.func_74775_l("display").func_150297_b("Name", 8);
	}

	public ITextComponent func_200301_q() {
		// The stored name is shown as literal text here, while the game parses it as a JSON text
		// component.
		return func_82837_s() ? new StringTextComponent(tag.func_74775_l("display").func_74779_i("Name")) : func_77973_b().func_200295_i(this);
	}

	public void func_234695_a_(Entity entity) {
		attachedEntity = entity;
	}

	public Entity func_234694_A_() {
		return attachedEntity;
	}

	@Override
	public String toString() {
		// This prints the full registry name with its namespace; the game prints the count and the
		// item's path only.
		return func_190916_E() + " " + func_77973_b().getRegistryName();
	}
}

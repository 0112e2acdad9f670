// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.Objects;
import net.minecraft.item.ItemStack;

/** The 36 main slots (0-8 the hotbar) and the off hand. */
public class PlayerInventory {
	private final ItemStack[] main = new ItemStack[36];
	ItemStack offHand = ItemStack.field_190927_a;
	public int field_70461_c;
	public final PlayerEntity field_70458_d;

	public PlayerInventory(PlayerEntity player) {
		field_70458_d = player;
		Arrays.fill(main, ItemStack.field_190927_a);
	}

	public ItemStack func_70301_a(int slot) {
		return main[slot];
	}

	public void func_70299_a(int slot, ItemStack stack) {
		main[slot] = stack;
	}

	public ItemStack func_70448_g() {
		return func_70301_a(field_70461_c);
	}

	public int func_70447_i() {
		for (int i = 0; i < main.length; i++) {
			if (main[i].func_190926_b()) return i;
		}
		return -1;
	}

	/** Fills stacks of the same item and tag first, then empty slots; what fits leaves the given stack. */
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b()) return false;
		for (ItemStack s : main) {
			if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b() && Objects.equals(s.func_77978_p(), stack.func_77978_p())) {
				int moved = Math.min(stack.func_190916_E(), s.func_77973_b().func_77639_j() - s.func_190916_E());
				if (moved > 0) {
					s.func_190917_f(moved);
					stack.func_190918_g(moved);
				}
				if (stack.func_190926_b()) return true;
			}
		}
		int free = func_70447_i();
		if (free < 0) return false;
		main[free] = stack.func_77946_l();
		stack.func_190920_e(0);
		return true;
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.nbt.NumberNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/** Blocks of a structure file: palette of states, blocks at positions relative to the corner. */
public class Template {
	private final List<BlockPos> positions = new ArrayList<>();
	private final List<BlockState> states = new ArrayList<>();

	public void read(CompoundNBT nbt) {
		List<BlockState> palette = new ArrayList<>();
		for (Object entry : nbt.func_150295_c("palette", 10)) palette.add(NBTUtil.func_190008_d((CompoundNBT) entry));
		for (Object entry : nbt.func_150295_c("blocks", 10)) {
			CompoundNBT block = (CompoundNBT) entry;
			positions.add(pos(block.func_150295_c("pos", 3)));
			states.add(palette.get(block.func_74762_e("state")));
		}
	}

	private static BlockPos pos(ListNBT list) {
		return list.size() < 3 ? BlockPos.field_177992_a : new BlockPos(((NumberNBT) list.get(0)).func_150287_d(), ((NumberNBT) list.get(1)).func_150287_d(), ((NumberNBT) list.get(2)).func_150287_d());
	}

	public void place(IWorld world, BlockPos corner) {
		for (int i = 0; i < positions.size(); i++) world.func_180501_a(corner.func_177971_a(positions.get(i)), states.get(i), 2);
	}
}

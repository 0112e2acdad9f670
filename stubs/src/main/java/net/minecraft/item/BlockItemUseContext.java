// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

/** Placement: in the clicked block when it can be replaced, else beside it on the clicked face. */
public class BlockItemUseContext extends ItemUseContext {
	private final BlockPos pos;
	private final boolean replaceClicked;

	public BlockItemUseContext(ItemUseContext context) {
		super(context.func_195991_k(), context.func_195999_j(), context.hand, context.func_195996_i(), context.hit);
		BlockPos clicked = hit.func_216350_a();
		replaceClicked = func_195991_k().func_180495_p(clicked).func_185904_a().func_76222_j();
		pos = replaceClicked ? clicked : clicked.func_177972_a(hit.func_216354_b());
	}

	@Override
	public BlockPos func_195995_a() {
		return pos;
	}

	public boolean func_196011_b() {
		return func_195991_k().func_180495_p(pos).func_185904_a().func_76222_j();
	}

	/** All six directions, nearest to the player's look first; the one into the clicked block leads unless that block is replaced. */
	public Direction[] func_196009_e() {
		PlayerEntity p = func_195999_j();
		double yaw = p == null ? 0 : Math.toRadians(p.field_70177_z), pitch = p == null ? 0 : Math.toRadians(p.field_70125_A);
		double[] look = {-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch)};
		List<Direction> dirs = new ArrayList<>(Arrays.asList(Direction.values()));
		dirs.sort(Comparator.comparingDouble(d -> -(d.func_82601_c() * look[0] + d.func_96559_d() * look[1] + d.func_82599_e() * look[2])));
		if (!replaceClicked) {
			Direction into = func_196000_l().func_176734_d();
			dirs.remove(into);
			dirs.add(0, into);
		}
		return dirs.toArray(new Direction[0]);
	}
}

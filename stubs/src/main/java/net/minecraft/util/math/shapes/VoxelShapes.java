// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util.math.shapes;

import java.util.*;
import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShapes {
	public static VoxelShape func_197880_a() { return new VoxelShape(Collections.emptyList()); }
	public static VoxelShape func_197868_b() { return func_197873_a(0, 0, 0, 1, 1, 1); }

	/** A box whose max is below its min on any axis has no volume: the shape is empty. */
	public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		if (x2 < x1 || y2 < y1 || z2 < z1) return func_197880_a();
		return new VoxelShape(Collections.singletonList(new AxisAlignedBB(x1, y1, z1, x2, y2, z2)));
	}

	public static VoxelShape func_197872_a(VoxelShape a, VoxelShape b) { return func_216384_a(a, b); }

	public static VoxelShape func_216384_a(VoxelShape first, VoxelShape... others) {
		List<AxisAlignedBB> boxes = new ArrayList<>(first.func_197756_d());
		for (VoxelShape s : others) boxes.addAll(s.func_197756_d());
		return new VoxelShape(Collections.unmodifiableList(boxes));
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.state.properties;

import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
	public static final DirectionProperty field_208157_J = DirectionProperty.func_177712_a("facing", Direction.Plane.HORIZONTAL);
	public static final EnumProperty<AttachFace> field_208158_K = EnumProperty.func_177709_a("face", AttachFace.class);
}

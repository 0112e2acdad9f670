// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.network.datasync;

import net.minecraft.item.ItemStack;

public class DataSerializers {
	public static final IDataSerializer<Byte> field_187191_a = new IDataSerializer<Byte>() {};
	public static final IDataSerializer<Integer> field_187192_b = new IDataSerializer<Integer>() {};
	public static final IDataSerializer<Float> field_187193_c = new IDataSerializer<Float>() {};
	public static final IDataSerializer<ItemStack> field_187196_f = new IDataSerializer<ItemStack>() {};
}

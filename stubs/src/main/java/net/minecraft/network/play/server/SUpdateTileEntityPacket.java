// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;

public class SUpdateTileEntityPacket implements IPacket<Object> {
	private final CompoundNBT nbt;

	public SUpdateTileEntityPacket(BlockPos pos, int type, CompoundNBT nbt) {
		this.nbt = nbt;
	}

	public CompoundNBT func_148857_g() {
		return nbt;
	}
}

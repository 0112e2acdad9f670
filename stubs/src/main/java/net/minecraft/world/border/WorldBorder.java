// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.border;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;

/** A square around a centre; listeners hear every change. */
public class WorldBorder {
	private final List<IBorderListener> listeners = new ArrayList<>();
	private double centerX;
	private double centerZ;
	private double size = 6.0E7D;

	public void func_177737_a(IBorderListener listener) {
		listeners.add(listener);
	}

	public void setCenter(double x, double z) {
		centerX = x;
		centerZ = z;
		for (IBorderListener listener : listeners) {
			listener.onCenterChanged(this, x, z);
		}
	}

	public void setSize(double size) {
		this.size = size;
		for (IBorderListener listener : listeners) {
			listener.onSizeChanged(this, size);
		}
	}

	public boolean func_177746_a(BlockPos pos) {
		double half = size / 2;
		return pos.func_177958_n() + 1 > centerX - half && pos.func_177958_n() < centerX + half && pos.func_177952_p() + 1 > centerZ - half && pos.func_177952_p() < centerZ + half;
	}

	/** A border's centre and size as a world info keeps them. */
	public static class Serializer {
		private final double centerX;
		private final double centerZ;
		private final double size;

		public Serializer(WorldBorder border) {
			this.centerX = border.centerX;
			this.centerZ = border.centerZ;
			this.size = border.size;
		}

		public void applyTo(WorldBorder border) {
			border.setCenter(centerX, centerZ);
			border.setSize(size);
		}
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.border;

public interface IBorderListener {
	void onSizeChanged(WorldBorder border, double size);

	void onCenterChanged(WorldBorder border, double x, double z);

	/** Passes every change on to another border. */
	class Impl implements IBorderListener {
		private final WorldBorder target;

		public Impl(WorldBorder target) {
			this.target = target;
		}

		@Override
		public void onSizeChanged(WorldBorder border, double size) {
			target.setSize(size);
		}

		@Override
		public void onCenterChanged(WorldBorder border, double x, double z) {
			target.setCenter(x, z);
		}
	}
}

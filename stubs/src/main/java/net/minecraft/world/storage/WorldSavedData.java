// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

/** Named data kept in a world's data folder as <name>.dat, written when dirty. */
public abstract class WorldSavedData {
	private final String name;
	private boolean dirty;

	public WorldSavedData(String name) {
		this.name = name;
	}

	public abstract void func_76184_a(CompoundNBT nbt);

	public abstract CompoundNBT func_189551_b(CompoundNBT compound);

	public void func_76185_a() {
		setDirty(true);
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public boolean isDirty() {
		return dirty;
	}

	public String getName() {
		return name;
	}
}

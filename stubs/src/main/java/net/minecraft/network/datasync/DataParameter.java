// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.network.datasync;

public class DataParameter<T> {
	private final int id;

	public DataParameter(int id, IDataSerializer<T> serializer) {
		this.id = id;
	}

	public int func_187155_a() {
		return id;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof DataParameter && ((DataParameter<?>) o).id == id;
	}

	@Override
	public int hashCode() {
		return id;
	}
}

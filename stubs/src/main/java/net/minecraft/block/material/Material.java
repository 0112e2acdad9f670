// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material(false, false, true);
	public static final Material field_151586_h = new Material(false, true, true);
	public static final Material field_151587_i = new Material(false, true, true);
	public static final Material field_151578_c = new Material(true, false, false);
	public static final Material field_151576_e = new Material(true, false, false);
	public static final Material field_151575_d = new Material(true, false, false);

	/**
	 * Keeps three flags; the game's material also has solidity, flammability, map colour and push
	 * reaction.
	 */
	private final boolean blocksMovement, liquid, replaceable;

	private Material(boolean blocksMovement, boolean liquid, boolean replaceable) {
		this.blocksMovement = blocksMovement;
		this.liquid = liquid;
		this.replaceable = replaceable;
	}

	public boolean func_76230_c() {
		return blocksMovement;
	}

	public boolean func_76224_d() {
		return liquid;
	}

	public boolean func_76222_j() {
		return replaceable;
	}
}

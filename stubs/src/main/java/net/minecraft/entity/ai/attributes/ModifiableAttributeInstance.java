// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.entity.ai.attributes;

import net.minecraft.nbt.CompoundNBT;

public class ModifiableAttributeInstance {
	private final Attribute attribute;
	private final double baseValue;

	public ModifiableAttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	/** Stand-in: the instance as saved. */
	public CompoundNBT write() {
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_74778_a("Name", attribute.getName());
		nbt.func_74780_a("Base", baseValue);
		return nbt;
	}
}

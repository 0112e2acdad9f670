// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.ListNBT;

/** One entity's attribute instances, made on first use from the kind's map. */
public class AttributeModifierManager {
	private final AttributeModifierMap map;
	private final Map<Attribute, ModifiableAttributeInstance> instances = new LinkedHashMap<>();

	public AttributeModifierManager(AttributeModifierMap map) {
		this.map = map;
	}

	public ModifiableAttributeInstance func_233779_a_(Attribute attribute) {
		Double base = map.baseValues.get(attribute);
		return base == null ? null : instances.computeIfAbsent(attribute, a -> new ModifiableAttributeInstance(a, base));
	}

	public ListNBT func_233794_c_() {
		ListNBT list = new ListNBT();
		for (ModifiableAttributeInstance instance : instances.values()) list.add(instance.write());
		return list;
	}
}

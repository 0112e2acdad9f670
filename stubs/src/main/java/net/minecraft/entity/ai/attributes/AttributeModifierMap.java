// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.entity.ai.attributes;

import com.google.common.collect.ImmutableMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes an entity kind has, with their base values. */
public class AttributeModifierMap {
	final ImmutableMap<Attribute, Double> baseValues;

	private AttributeModifierMap(Map<Attribute, Double> baseValues) {
		this.baseValues = ImmutableMap.copyOf(baseValues);
	}

	public static MutableAttribute func_233803_a_() {
		return new MutableAttribute();
	}

	public static class MutableAttribute {
		private final Map<Attribute, Double> baseValues = new LinkedHashMap<>();

		public MutableAttribute func_233814_a_(Attribute attribute) {
			baseValues.put(attribute, attribute.getDefaultValue());
			return this;
		}

		public AttributeModifierMap func_233813_a_() {
			return new AttributeModifierMap(baseValues);
		}
	}
}

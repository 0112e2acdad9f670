// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

/** The criterion triggers by id. */
public class CriteriaTriggers {
	private static final Map<ResourceLocation, ICriterionTrigger> REGISTRY = new HashMap<>();

	public static synchronized <T extends ICriterionTrigger> T func_192118_a(T trigger) {
		if (REGISTRY.containsKey(trigger.func_192163_a())) throw new IllegalArgumentException("Duplicate criterion id " + trigger.func_192163_a());
		REGISTRY.put(trigger.func_192163_a(), trigger);
		return trigger;
	}

	public static ICriterionTrigger func_192119_a(ResourceLocation id) {
		return REGISTRY.get(id);
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.advancements;

import net.minecraft.util.ResourceLocation;

public interface ICriterionTrigger {
	ResourceLocation func_192163_a();
}

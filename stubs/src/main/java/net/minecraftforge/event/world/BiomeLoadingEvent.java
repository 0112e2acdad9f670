// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
	private final ResourceLocation name;
	private final BiomeGenerationSettingsBuilder generation;

	public BiomeLoadingEvent(ResourceLocation name, BiomeGenerationSettingsBuilder generation) {
		this.name = name;
		this.generation = generation;
	}

	public ResourceLocation getName() { return name; }
	public BiomeGenerationSettingsBuilder getGeneration() { return generation; }
}

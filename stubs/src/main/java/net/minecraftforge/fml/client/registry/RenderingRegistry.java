// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.fml.client.registry;

import java.util.function.Function;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> type, Function<EntityRendererManager, EntityRenderer<? super T>> factory) {
		EntityRendererManager manager = Minecraft.func_71410_x().func_175598_ae();
		manager.register(type, factory.apply(manager));
	}
}

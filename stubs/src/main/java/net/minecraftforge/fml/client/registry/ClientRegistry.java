// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.fml.client.registry;

import java.util.function.Function;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class ClientRegistry {
	public static <T extends TileEntity> void bindTileEntityRenderer(TileEntityType<T> type, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> factory) {
		TileEntityRendererDispatcher dispatcher = TileEntityRendererDispatcher.field_147556_a;
		dispatcher.register(type, factory.apply(dispatcher));
	}
}

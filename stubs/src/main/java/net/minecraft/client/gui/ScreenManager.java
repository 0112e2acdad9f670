// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

	public static <M extends Container, U extends Screen> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
		FACTORIES.put(type, factory);
	}

	/** The client's side of an opened container: its copy is built from the data, then its screen is shown. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void openScreen(ContainerType<?> type, int windowId, ITextComponent title, PacketBuffer data) {
		IScreenFactory factory = FACTORIES.get(type);
		if (factory == null) throw new IllegalStateException("No screen for container type " + type.getRegistryName());
		Minecraft minecraft = Minecraft.func_71410_x();
		ClientPlayerEntity player = minecraft.field_71439_g;
		player.field_71070_bA = type.create(windowId, player.field_71071_by, data);
		minecraft.func_147108_a(factory.create(player.field_71070_bA, player.field_71071_by, title));
	}

	public interface IScreenFactory<T extends Container, U extends Screen> {
		U create(T container, PlayerInventory inventory, ITextComponent title);
	}
}

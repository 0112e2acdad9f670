// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RecordingBuffer;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.util.Splashes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

/** The client: one per JVM, made on first use. It plays as a mirror of one server player in the same JVM. */
public class Minecraft {
	private static Minecraft instance;
	/**
	 * The screen size is fixed here; the game takes it from the window's scaled size, which
	 * changes with the window and GUI scale.
	 */
	public static final int WIDTH = 427, HEIGHT = 240;
	public ClientPlayerEntity field_71439_g;
	public final PlayerController field_71442_b = new PlayerController(this);
	public final GameSettings field_71474_y = new GameSettings();
	public final FontRenderer field_71466_p = new FontRenderer();
	public Screen field_71462_r;
	public final RecordingBuffer screenBuffer = new RecordingBuffer();
	private final ItemColors itemColors = new ItemColors();
	private final TextureManager textureManager = new TextureManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final Splashes splashes = new Splashes();
	private final EntityRendererManager renderManager = new EntityRendererManager(field_71466_p, new ActiveRenderInfo());
	private ClientPlayNetHandler connection;

	public static synchronized Minecraft func_71410_x() {
		if (instance == null) instance = new Minecraft();
		return instance;
	}

	public static boolean func_71382_s() {
		return instance == null || !instance.field_71474_y.field_74319_N;
	}

	/** Plays as the given server player (once per player); the connection knows the server's levels. */
	public ClientPlayerEntity join(ServerPlayerEntity player) {
		if (field_71439_g == null || field_71439_g.mirrored != player) {
			field_71439_g = new ClientPlayerEntity(player);
			connection = new ClientPlayNetHandler();
			connection.func_239164_m_().addAll(player.field_71133_b.forgeGetWorldMap().keySet());
		}
		return field_71439_g;
	}

	public ClientPlayNetHandler func_147114_u() {
		return connection;
	}

	public ItemColors getItemColors() {
		return itemColors;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}

	public Splashes func_213269_at() {
		return splashes;
	}

	public EntityRendererManager func_175598_ae() {
		return renderManager;
	}

	public void func_147108_a(Screen screen) {
		GuiOpenEvent event = new GuiOpenEvent(screen);
		MinecraftForge.EVENT_BUS.post(event);
		// Neither the old screen's removal hook nor a canceled event is handled, and null just
		// clears the screen; the game calls that hook, stops on cancel, and shows the main menu
		// for null with no world loaded.
		field_71462_r = event.getGui();
		if (field_71462_r != null) field_71462_r.func_231158_b_(this, WIDTH, HEIGHT);
	}

	/** Draws the current screen into screenBuffer, which is cleared first. */
	public void renderScreen(int mouseX, int mouseY) {
		closeStaleScreen();
		screenBuffer.drawn.clear();
		if (field_71462_r != null) field_71462_r.func_230430_a_(new MatrixStack(), mouseX, mouseY, 0);
	}

	public boolean clickScreen(double mouseX, double mouseY, int button) {
		closeStaleScreen();
		return field_71462_r != null && field_71462_r.func_231044_a_(mouseX, mouseY, button);
	}

	/** A container screen goes once the server player no longer has its container open. */
	private void closeStaleScreen() {
		if (field_71462_r instanceof ContainerScreen && field_71439_g.mirrored.field_71070_bA.field_75152_c != ((ContainerScreen<?>) field_71462_r).func_212873_a_().field_75152_c)
			func_147108_a(null);
	}
}

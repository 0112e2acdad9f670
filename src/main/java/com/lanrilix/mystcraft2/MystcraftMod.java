/*
 * Boots the mod under Forge. The constructor runs once at load and publishes itself and a fresh
 * DimensionPropertiesSpecification in static fields. It then attaches the deferred registers,
 * configs and static handler classes to the mod and game event buses, and subscribes its own
 * lifecycle methods. Forge calls setup on both sides and clientSetup only on the physical client;
 * setup pushes its registrations through enqueueWork. On the game bus, the instance's two handlers
 * load saved dimensions when a server starts and add the mod's commands to the dispatcher.
 */
package com.lanrilix.mystcraft2;

import com.lanrilix.mystcraft2.client.gui.screen.LinkingBookScreen;
import com.lanrilix.mystcraft2.client.renderer.entity.BookRenderer;
import com.lanrilix.mystcraft2.client.renderer.entity.LinkAnchorRenderer;
import com.lanrilix.mystcraft2.client.renderer.entity.TreasureDisplayRenderer;
import com.lanrilix.mystcraft2.client.renderer.tileentity.BookArmDisplayRenderer;
import com.lanrilix.mystcraft2.client.renderer.tileentity.BookDisplayRenderer;
import com.lanrilix.mystcraft2.client.renderer.tileentity.BookMountDisplayRenderer;
import com.lanrilix.mystcraft2.common.advancements.TriggerEnterMystDimensionQuinn;
import com.lanrilix.mystcraft2.common.advancements.TriggerEnterMystDimensionSafely;
import com.lanrilix.mystcraft2.common.block.ModBlocks;
import com.lanrilix.mystcraft2.common.command.MystCommand;
import com.lanrilix.mystcraft2.common.core.GeneralEventHandler;
import com.lanrilix.mystcraft2.common.core.MystConfig;
import com.lanrilix.mystcraft2.common.data.ModDataGenerators;
import com.lanrilix.mystcraft2.common.entity.ModEntityTypes;
import com.lanrilix.mystcraft2.common.helpers.DimensionHelpers;
import com.lanrilix.mystcraft2.common.inventory.container.ModGuiContainers;
import com.lanrilix.mystcraft2.common.item.ItemLinkingBook;
import com.lanrilix.mystcraft2.common.item.ModItems;
import com.lanrilix.mystcraft2.common.linking.LinkProvider;
import com.lanrilix.mystcraft2.common.loot.functions.ModLootFunctions;
import com.lanrilix.mystcraft2.common.tileentities.ModTileEntityTypes;
import com.lanrilix.mystcraft2.common.world.DimensionPropertiesSpecification;
import com.lanrilix.mystcraft2.common.world.gen.ModWorldCarvers;
import com.lanrilix.mystcraft2.common.world.gen.feature.structure.ModConfiguredStructures;
import com.lanrilix.mystcraft2.common.world.gen.feature.structure.ModStructures;

import java.util.stream.Collectors;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("mystcraft2")
public class MystcraftMod {
	/**
	 * Shared logger; processIMC writes received inter-mod messages through it.
	 */
	public static final Logger LOGGER = LogManager.getLogger();

	/**
	 * Set to the object Forge constructs, so static code can reach the mod without a reference
	 * being passed in.
	 */
	public static MystcraftMod instance;
	/**
	 * Created once in the constructor, before any registry is attached, and shared statically.
	 */
	public static DimensionPropertiesSpecification dimensionPropertySpec;

	public MystcraftMod() {
		instance = this;

		ModLoadingContext modLoadingContext = ModLoadingContext.get();
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

		
		// Register our setup methods for each stage
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::enqueueIMC);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::processIMC);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::clientSetup);

		dimensionPropertySpec = new DimensionPropertiesSpecification();

		// Register registries
		ModBlocks.BLOCKS.register(modEventBus);
		ModItems.ITEMS.register(modEventBus);
		// Registering the class itself rather than an instance subscribes only its static handler
		// methods to the mod bus; the same holds for ModDataGenerators below.
		modEventBus.register(ModBlocks.class);
		ModWorldCarvers.WORLD_CARVERS.register(modEventBus);
		ModStructures.STRUCTURES.register(modEventBus);
		ModEntityTypes.ENTITIES.register(modEventBus);
		ModTileEntityTypes.TILE_ENTITIES.register(modEventBus);
		ModGuiContainers.CONTAINERS.register(modEventBus);
		// Called directly at construction rather than being attached to the mod bus like the
		// deferred registers above.
		ModLootFunctions.register();

		modEventBus.register(ModDataGenerators.class);

		// The client spec and the server spec are registered under their separate config types.
		modLoadingContext.registerConfig(ModConfig.Type.CLIENT, MystConfig.clientSpec);
		modLoadingContext.registerConfig(ModConfig.Type.SERVER, MystConfig.serverSpec);

		// Passing the instance subscribes the two non-static handlers below.
		MinecraftForge.EVENT_BUS.register(this);
		// GeneralEventHandler and ModConfiguredStructures go on the game bus as classes, so only
		// their static handlers are subscribed.
		MinecraftForge.EVENT_BUS.register(GeneralEventHandler.class);

		MinecraftForge.EVENT_BUS.register(ModConfiguredStructures.class);
	}

	private void setup(final FMLCommonSetupEvent event) {
		// enqueueWork runs this block on the main thread after the parallel setup phase, which
		// keeps these writes to shared registries off worker threads.
		event.enqueueWork(() -> {
			// Each trigger singleton is handed to CriteriaTriggers so advancements can refer to
			// it.
			CriteriaTriggers.func_192118_a(TriggerEnterMystDimensionQuinn.INSTANCE);
			CriteriaTriggers.func_192118_a(TriggerEnterMystDimensionSafely.INSTANCE);
			LinkProvider.register();
			ModStructures.setupStructures();
			ModConfiguredStructures.registerConfiguredStructures();
		});
	}

	private void clientSetup(final FMLClientSetupEvent event) {
		// Forge fires this event only on the physical client, so client-only classes such as
		// Minecraft can be referenced here.
		ItemColors itemColors = Minecraft.func_71410_x().getItemColors();
		// Every LINK_BOOK stack's colour for each tint index comes from ItemLinkingBook.getColor;
		// other items are untouched.
		itemColors.func_199877_a((target, tintIndex) -> ItemLinkingBook.getColor(target, tintIndex), ModItems.LINK_BOOK.get());

		// Each of the three entity types gets its renderer factory, and each of the three tile
		// entity types gets its renderer, all looked up through get() on already registered
		// objects.
		RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.BOOK.get(), BookRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.TREASURE_DISPLAY.get(), TreasureDisplayRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.LINK_ANCHOR.get(), LinkAnchorRenderer::new);
		ClientRegistry.bindTileEntityRenderer(ModTileEntityTypes.BOOK_DISPLAY.get(), BookDisplayRenderer::new);
		ClientRegistry.bindTileEntityRenderer(ModTileEntityTypes.BOOKMOUNT_DISPLAY.get(), BookMountDisplayRenderer::new);
		ClientRegistry.bindTileEntityRenderer(ModTileEntityTypes.BOOK_ARMDISPLAY.get(), BookArmDisplayRenderer::new);
		// Pairs the LINKING_BOOK container type with LinkingBookScreen, so a container opened by
		// GuiHelpers on the server shows this screen on the client.
		ScreenManager.func_216911_a(ModGuiContainers.LINKING_BOOK.get(), LinkingBookScreen::new);
	}

	private void enqueueIMC(final InterModEnqueueEvent event) {

	}

	private void processIMC(final InterModProcessEvent event) {
		// Collects the payload of every queued message into one list and logs it once; with no
		// messages the log reads Got IMC [].
		LOGGER.info("Got IMC {}", event.getIMCStream().map(m -> m.getMessageSupplier().get()).collect(Collectors.toList()));
	}

	/**
	 * Reached because the constructor registered this instance on the game bus; loads the saved
	 * mod dimensions for the starting server.
	 */
	@SubscribeEvent
	public void onServerStarting(FMLServerStartingEvent event) {
		DimensionHelpers.loadSaveDimensions(event.getServer());
	}

	@SubscribeEvent
	public void onRegisterCommands(RegisterCommandsEvent event) {
		// Adds the mod's command tree to the dispatcher each time this event fires.
		MystCommand.register(event.getDispatcher());
	}

}

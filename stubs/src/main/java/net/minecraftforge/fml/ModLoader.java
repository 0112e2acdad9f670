// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Bootstrap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** Loads the mod as Forge does: reads mods.toml, constructs the @Mod class among the classes of the same (folder) classpath
 * root, then fires the mod bus events. */
public class ModLoader {
	private static final Logger LOGGER = LogManager.getLogger();
	private static final List<Class<?>> MOD_CLASSES = new ArrayList<>();
	private static boolean loaded;

	public static synchronized void loadMods(Dist dist) {
		if (loaded) return;
		loaded = true;
		Bootstrap.func_151354_b();
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
				Path root = Paths.get(toml.toURI()).getParent().getParent();
				List<Class<?>> classes = new ArrayList<>();
				try (Stream<Path> files = Files.walk(root)) {
					for (Path p : (Iterable<Path>) files::iterator) {
						String name = root.relativize(p).toString().replace(File.separatorChar, '.');
						if (!name.endsWith(".class") || name.matches("(net\\.minecraft|com\\.mojang).*|.*-.*")) continue;
						try {
							classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
						} catch (ClassNotFoundException | LinkageError e) {
							// not loadable here: not a candidate
						}
					}
				}
				MOD_CLASSES.addAll(classes);
				try (InputStream in = toml.openStream()) {
					for (Config mod : TomlFormat.instance().createParser().parse(in).<List<Config>>get("mods")) construct(mod.get("modId"), classes);
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
		for (IForgeRegistry<?> registry : ForgeRegistries.all()) fireRegister(registry);
		dispatch(new FMLCommonSetupEvent());
		if (dist == Dist.CLIENT) dispatch(new FMLClientSetupEvent());
		dispatch(new InterModEnqueueEvent());
		dispatch(new InterModProcessEvent(ModLoadingContext.get().activeModId));
	}

	private static void construct(String modId, List<Class<?>> classes) throws ReflectiveOperationException {
		for (Class<?> cls : classes) {
			Mod mod = cls.getAnnotation(Mod.class);
			if (mod == null || !mod.value().equals(modId)) continue;
			LOGGER.info("Constructing mod {}", modId);
			ModLoadingContext.get().activeModId = modId;
			cls.getDeclaredConstructor().newInstance();
			return;
		}
		throw new IllegalStateException("No @Mod class for mod id " + modId);
	}

	private static <T extends ForgeRegistryEntry<T>> void fireRegister(IForgeRegistry<T> registry) {
		int before = registry.getKeys().size();
		postModBusEvent(new RegistryEvent.Register<>(registry.getRegistryName(), registry));
		List<ResourceLocation> added = new ArrayList<>(registry.getKeys()).subList(before, registry.getKeys().size());
		LOGGER.info("Registered {} entries in {}: {}", added.size(), registry.getRegistryName(), added);
	}

	/**
	 * Handlers run on the calling thread and the queued work runs right after them, whereas Forge
	 * dispatches these events to mods on worker threads.
	 */
	private static void dispatch(ParallelDispatchEvent event) {
		LOGGER.info("Running {}", event.getClass().getSimpleName());
		postModBusEvent(event);
		event.runEnqueuedWork();
	}

	/**
	 * All mods share one mod bus here, so each mod's listeners see events meant for every mod; in
	 * Forge each mod has its own mod event bus.
	 */
	public static void postModBusEvent(Event event) { FMLJavaModLoadingContext.get().getModEventBus().post(event); }
	public static List<Class<?>> modClasses() { return Collections.unmodifiableList(MOD_CLASSES); }
}

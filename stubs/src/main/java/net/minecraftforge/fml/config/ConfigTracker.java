// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.apache.logging.log4j.LogManager;

public class ConfigTracker {
	public static final ConfigTracker INSTANCE = new ConfigTracker();
	private final List<ModConfig> configs = new CopyOnWriteArrayList<>();

	/**
	 * Configs with the same file name are both kept, whereas Forge's tracker throws on such a
	 * conflict.
	 */
	public void trackConfig(ModConfig config) { configs.add(config); }

	/**
	 * No config loading event reaches the mod, and the file is not watched for later edits, unlike
	 * Forge.
	 */
	public void loadConfigs(ModConfig.Type type, Path dir) {
		for (ModConfig config : configs) {
			if (config.getType() != type) continue;
			Path file = dir.resolve(config.getFileName());
			try {
				Files.createDirectories(dir);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			boolean missing = !Files.exists(file);
			CommentedFileConfig data = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
			if (!missing) data.load();
			if (config.getSpec().load(data) || missing) data.save();
			LogManager.getLogger().info("Loaded config {}", file);
		}
	}
}

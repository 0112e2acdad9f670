// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DataGenerator {
	private static final Logger LOGGER = LogManager.getLogger();
	private final Path output;
	private final List<IDataProvider> providers = new ArrayList<>();

	public DataGenerator(Path output) {
		this.output = output;
	}

	public Path func_200391_b() {
		return output;
	}

	public void func_200390_a(IDataProvider provider) {
		providers.add(provider);
	}

	/**
	 * Unlike the game, no hash cache is saved in the output folder.
	 */
	public DirectoryCache func_200392_c() throws IOException {
		DirectoryCache cache = new DirectoryCache();
		for (IDataProvider provider : providers) {
			LOGGER.info("Starting provider: {}", provider.func_200397_b());
			provider.func_200398_a(cache);
		}
		return cache;
	}
}

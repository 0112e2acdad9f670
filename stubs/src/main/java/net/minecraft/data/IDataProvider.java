// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public interface IDataProvider {
	void func_200398_a(DirectoryCache cache) throws IOException;

	String func_200397_b();

	static void func_218426_a(Gson gson, DirectoryCache cache, JsonElement json, Path path) throws IOException {
		Files.createDirectories(path.getParent());
		Files.write(path, (gson.toJson(json) + "\n").getBytes(StandardCharsets.UTF_8));
		cache.written.add(path);
	}
}

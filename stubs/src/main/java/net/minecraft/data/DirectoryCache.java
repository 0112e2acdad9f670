// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DirectoryCache {
	public final List<Path> written = new ArrayList<>();
}

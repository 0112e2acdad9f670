// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.data;

import java.nio.file.Path;
import java.nio.file.Paths;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;

/** The data generator: loads the mod, lets it add providers through GatherDataEvent and runs them on the output folder (first argument, default "generated"). */
public class Main {
	public static void main(String[] args) throws Exception {
		Path output = Paths.get(args.length > 0 ? args[0] : "generated");
		ModLoader.loadMods(Dist.DEDICATED_SERVER);
		DataGenerator generator = new DataGenerator(output);
		ModLoader.postModBusEvent(new GatherDataEvent(generator));
		for (Path path : generator.func_200392_c().written) System.out.println("Wrote " + path);
	}
}

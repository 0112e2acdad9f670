// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.storage;

import java.io.File;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class SaveFormat {
	/** One world folder. */
	public static class LevelSave {
		private final File dir;

		public LevelSave(File dir) {
			this.dir = dir;
		}

		/** The overworld lives in the world folder, every other dimension in dimensions/<namespace>/<path>. */
		public File func_237291_a_(RegistryKey<World> key) {
			if (key == World.field_234918_g_) {
				return dir;
			}
			ResourceLocation name = key.func_240901_a_();
			return new File(dir, "dimensions/" + name.func_110624_b() + "/" + name.func_110623_a());
		}

		/** Stand-in: level.dat's content, null for a new world. */
		public CompoundNBT readLevelData() {
			return DimensionSavedDataManager.read(new File(dir, "level.dat"));
		}

		public void saveLevelData(CompoundNBT nbt) {
			DimensionSavedDataManager.write(nbt, new File(dir, "level.dat"));
		}
	}
}

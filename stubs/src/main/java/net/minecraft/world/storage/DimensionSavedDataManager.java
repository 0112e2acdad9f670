// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.storage;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import com.mojang.datafixers.DataFixer;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;

/** A world's saved data by name, read from <dir>/<name>.dat (gzip NBT, the data under "data") on first use. */
public class DimensionSavedDataManager {
	private final File dir;
	private final Map<String, WorldSavedData> data = new HashMap<>();

	public DimensionSavedDataManager(File dir, DataFixer fixer) {
		this.dir = dir;
	}

	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215752_a(Supplier<T> factory, String name) {
		WorldSavedData found = data.get(name);
		if (found == null) {
			found = factory.get();
			CompoundNBT root = read(new File(dir, name + ".dat"));
			if (root != null) {
				found.func_76184_a(root.func_74775_l("data"));
			}
			data.put(name, found);
		}
		return (T) found;
	}

	public void func_215757_a(WorldSavedData value) {
		data.put(value.getName(), value);
	}

	/** Writes every dirty entry. */
	public void save() {
		for (WorldSavedData value : data.values()) {
			if (value.isDirty()) {
				CompoundNBT root = new CompoundNBT();
				root.func_218657_a("data", value.func_189551_b(new CompoundNBT()));
				write(root, new File(dir, value.getName() + ".dat"));
				value.setDirty(false);
			}
		}
	}

	public static CompoundNBT read(File file) {
		if (!file.isFile()) {
			return null;
		}
		try {
			return CompressedStreamTools.readCompressed(file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void write(CompoundNBT nbt, File file) {
		file.getParentFile().mkdirs();
		try {
			CompressedStreamTools.writeCompressed(nbt, file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

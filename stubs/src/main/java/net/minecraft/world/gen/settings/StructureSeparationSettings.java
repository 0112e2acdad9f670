// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen.settings;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** Structure placement grid: one start per spacing chunks, at least separation chunks apart, salted. */
public class StructureSeparationSettings {
	public static final Codec<StructureSeparationSettings> CODEC = RecordCodecBuilder.create(i -> i.group(
			Codec.intRange(0, 4096).fieldOf("spacing").forGetter(StructureSeparationSettings::func_236668_a_),
			Codec.intRange(0, 4096).fieldOf("separation").forGetter(StructureSeparationSettings::func_236671_b_),
			Codec.INT.fieldOf("salt").forGetter(StructureSeparationSettings::func_236673_c_))
			.apply(i, StructureSeparationSettings::new));
	private final int spacing, separation, salt;

	public StructureSeparationSettings(int spacing, int separation, int salt) {
		this.spacing = spacing;
		this.separation = separation;
		this.salt = salt;
	}

	public int func_236668_a_() {
		return spacing;
	}

	public int func_236671_b_() {
		return separation;
	}

	public int func_236673_c_() {
		return salt;
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen.settings;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** Pulls the density towards target near the top or bottom of the world: offset steps fully, then size steps blended. */
public class SlideSettings {
	public static final Codec<SlideSettings> CODEC = RecordCodecBuilder.create(i -> i.group(
			Codec.INT.fieldOf("target").forGetter(SlideSettings::target),
			Codec.INT.fieldOf("size").forGetter(SlideSettings::size),
			Codec.INT.fieldOf("offset").forGetter(SlideSettings::offset))
			.apply(i, SlideSettings::new));
	private final int target, size, offset;

	public SlideSettings(int target, int size, int offset) {
		this.target = target;
		this.size = size;
		this.offset = offset;
	}

	public int target() {
		return target;
	}

	public int size() {
		return size;
	}

	public int offset() {
		return offset;
	}
}

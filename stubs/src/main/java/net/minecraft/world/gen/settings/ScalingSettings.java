// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen.settings;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** Noise sampling: scales multiply the noise frequency, factors divide it. */
public class ScalingSettings {
	public static final Codec<ScalingSettings> CODEC = RecordCodecBuilder.create(i -> i.group(
			Codec.DOUBLE.fieldOf("xz_scale").forGetter(ScalingSettings::xzScale),
			Codec.DOUBLE.fieldOf("y_scale").forGetter(ScalingSettings::yScale),
			Codec.DOUBLE.fieldOf("xz_factor").forGetter(ScalingSettings::xzFactor),
			Codec.DOUBLE.fieldOf("y_factor").forGetter(ScalingSettings::yFactor))
			.apply(i, ScalingSettings::new));
	private final double xzScale, yScale, xzFactor, yFactor;

	public ScalingSettings(double xzScale, double yScale, double xzFactor, double yFactor) {
		this.xzScale = xzScale;
		this.yScale = yScale;
		this.xzFactor = xzFactor;
		this.yFactor = yFactor;
	}

	public double xzScale() {
		return xzScale;
	}

	public double yScale() {
		return yScale;
	}

	public double xzFactor() {
		return xzFactor;
	}

	public double yFactor() {
		return yFactor;
	}
}

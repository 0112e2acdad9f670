// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen.settings;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

/** Terrain noise shape. Noise sizes count in steps of 4 blocks. */
public class NoiseSettings {
	private static final MapCodec<Integer> HEIGHT = Codec.intRange(0, 256).fieldOf("height");
	private static final MapCodec<ScalingSettings> SAMPLING = ScalingSettings.CODEC.fieldOf("sampling");
	private static final MapCodec<SlideSettings> TOP = SlideSettings.CODEC.fieldOf("top_slide");
	private static final MapCodec<SlideSettings> BOTTOM = SlideSettings.CODEC.fieldOf("bottom_slide");
	private static final MapCodec<Integer> SIZE_H = Codec.intRange(1, 4).fieldOf("size_horizontal");
	private static final MapCodec<Integer> SIZE_V = Codec.intRange(1, 4).fieldOf("size_vertical");
	private static final MapCodec<Double> DENSITY_FACTOR = Codec.DOUBLE.fieldOf("density_factor");
	private static final MapCodec<Double> DENSITY_OFFSET = Codec.DOUBLE.fieldOf("density_offset");
	/**
	 * The last four flags are required fields in this stub, unlike the game, where each may be
	 * omitted and then reads as false.
	 */
	private static final MapCodec<Boolean> SIMPLEX = Codec.BOOL.fieldOf("simplex_surface_noise");
	private static final MapCodec<Boolean> RANDOM_OFFSET = Codec.BOOL.fieldOf("random_density_offset");
	private static final MapCodec<Boolean> ISLANDS = Codec.BOOL.fieldOf("island_noise_override");
	private static final MapCodec<Boolean> AMPLIFIED = Codec.BOOL.fieldOf("amplified");
	public static final Codec<NoiseSettings> field_236156_a_ = Codec.of(NoiseSettings::write, NoiseSettings::read);

	private final int height;
	private final ScalingSettings sampling;
	private final SlideSettings topSlide, bottomSlide;
	private final int sizeHorizontal, sizeVertical;
	private final double densityFactor, densityOffset;
	private final boolean simplexSurfaceNoise, randomDensityOffset, islandNoiseOverride, amplified;

	public NoiseSettings(int height, ScalingSettings sampling, SlideSettings topSlide, SlideSettings bottomSlide, int sizeHorizontal, int sizeVertical, double densityFactor, double densityOffset, boolean simplexSurfaceNoise, boolean randomDensityOffset, boolean islandNoiseOverride, boolean amplified) {
		this.height = height;
		this.sampling = sampling;
		this.topSlide = topSlide;
		this.bottomSlide = bottomSlide;
		this.sizeHorizontal = sizeHorizontal;
		this.sizeVertical = sizeVertical;
		this.densityFactor = densityFactor;
		this.densityOffset = densityOffset;
		this.simplexSurfaceNoise = simplexSurfaceNoise;
		this.randomDensityOffset = randomDensityOffset;
		this.islandNoiseOverride = islandNoiseOverride;
		this.amplified = amplified;
	}

	private static JsonElement write(NoiseSettings n) {
		JsonObject json = new JsonObject();
		HEIGHT.write(json, n.height);
		SAMPLING.write(json, n.sampling);
		TOP.write(json, n.topSlide);
		BOTTOM.write(json, n.bottomSlide);
		SIZE_H.write(json, n.sizeHorizontal);
		SIZE_V.write(json, n.sizeVertical);
		DENSITY_FACTOR.write(json, n.densityFactor);
		DENSITY_OFFSET.write(json, n.densityOffset);
		SIMPLEX.write(json, n.simplexSurfaceNoise);
		RANDOM_OFFSET.write(json, n.randomDensityOffset);
		ISLANDS.write(json, n.islandNoiseOverride);
		AMPLIFIED.write(json, n.amplified);
		return json;
	}

	private static NoiseSettings read(JsonElement element) {
		JsonObject j = element.getAsJsonObject();
		return new NoiseSettings(HEIGHT.read(j), SAMPLING.read(j), TOP.read(j), BOTTOM.read(j), SIZE_H.read(j), SIZE_V.read(j), DENSITY_FACTOR.read(j), DENSITY_OFFSET.read(j), SIMPLEX.read(j), RANDOM_OFFSET.read(j), ISLANDS.read(j), AMPLIFIED.read(j));
	}

	public int height() {
		return height;
	}

	public ScalingSettings noiseSamplingSettings() {
		return sampling;
	}

	public SlideSettings topSlideSettings() {
		return topSlide;
	}

	public SlideSettings bottomSlideSettings() {
		return bottomSlide;
	}

	public int noiseSizeHorizontal() {
		return sizeHorizontal;
	}

	public int noiseSizeVertical() {
		return sizeVertical;
	}

	public double densityFactor() {
		return densityFactor;
	}

	public double densityOffset() {
		return densityOffset;
	}
}

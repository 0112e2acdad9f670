/*
 * Resolves named properties for one dimension. The specification supplies a provider for each
 * identifier, and a stored tag is tried first. Otherwise a value is generated from a per-property
 * seed and written back into the dimension data, and the caller's fallback covers what remains.
 * initialize reads the terrain noise properties this way and builds the NoiseSettings that
 * getTerrainNoise returns, so it must run before that getter gives a value.
 */
package com.lanrilix.mystcraft2.common.world.properties;

import com.lanrilix.mystcraft2.MystcraftMod;
import com.lanrilix.mystcraft2.common.helpers.LoggerHelper;
import com.lanrilix.mystcraft2.common.helpers.DimensionHelpers;
import com.lanrilix.mystcraft2.common.world.DimensionPropertiesSpecification;
import com.lanrilix.mystcraft2.common.world.storage.MystcraftDimensionData;

import java.util.Optional;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.nbt.INBT;
import net.minecraft.world.gen.settings.NoiseSettings;
import net.minecraft.world.gen.settings.ScalingSettings;
import net.minecraft.world.gen.settings.SlideSettings;

/**
 * Contains logic for extracting values from the given DimensionDef tags
 * Has the ability to fall back to default procedural generation rules
 */
public class MystcraftDimensionPropertyProvider {

	private long seed = 0L;
	
	private final MystcraftDimensionData data;
	private final DimensionPropertiesSpecification spec;

	/* value properties */
	private NoiseSettings noiseSettings;

	public MystcraftDimensionPropertyProvider(MystcraftDimensionData data, DimensionPropertiesSpecification spec) {
		this.data = data;
		this.spec = spec;
		// A dimension whose data holds no seed uses 0.
		this.seed = data.getSeed().orElse(0L);
	}

	private NoiseSettings createNoiseSettings(int height, ScalingSettings sampling, SlideSettings top_slide, SlideSettings bottom_slide, int size_horizontal, int size_vertical, double density_factor, double density_offset, boolean simplex_surface_noise, boolean random_density_offset, boolean island_noise_override, boolean amplified) {
		//TODO: extend noise settings implementation to create noise override injection points
		return new NoiseSettings(height, sampling, top_slide, bottom_slide, size_horizontal, size_vertical, density_factor, density_offset, simplex_surface_noise, random_density_offset, island_noise_override, amplified);
	}
	
	public NoiseSettings getTerrainNoise() {
		// Null until initialize has run.
		return this.noiseSettings;
	}

	/**
	 * The fallback value is built by the caller even when a stored or generated value is returned.
	 */
	public <T> T getProperty(String identifier, T fallback) {
		return this.getPropertyLazyFallback(identifier, () -> fallback);
	}

	/**
	 * The unchecked cast in tryGetPropertyProvider means the caller's T, inferred from the
	 * fallback, must match the registered provider's type. A mismatch only surfaces as ClassCastException where the value
	 * is used.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public <T> T getPropertyLazyFallback(String identifier, Supplier<T> fallbackSupplier) {
		// With no registered provider, the error is reported once per identifier and the fallback
		// is used without touching the stored data.
		PropertyProvider<T> provider = this.spec.tryGetPropertyProvider(identifier);
		if (provider == null) {
			LoggerHelper.errorOnce(identifier, String.format("Missing Property Provider missing for identifier %s", identifier));
			return fallbackSupplier.get();
		}
		// The stored tag, which may be null, is tried first, so saved values win over
		// regeneration.
		Optional<T> out = provider.tryLoad(this.data.getProperty(identifier), identifier);
		if (out != null && out.isPresent()) return out.get();
		// The random stream for a property depends only on the dimension seed and the identifier,
		// so the same seed regenerates the same value.
		out = provider.tryGenerate(this, new Random(getSeedForProperty(this.seed, identifier)));
		if (out != null && out.isPresent()) {
			INBT saved = provider.writeNBT(out.get());
			// Writing the value back makes later lookups load it instead of generating again. A
			// provider whose writeNBT returns null, such as the carver provider, generates again
			// on every lookup.
			if(saved != null) this.data.setProperty(identifier, saved);
			return out.get();
		}
		MystcraftMod.LOGGER.error("Property Provider did not provide result for identifier {}", identifier);
		return fallbackSupplier.get();
	}
	
	private static long getSeedForProperty(long seed, String identifier) {
		long salt = DimensionHelpers.hash(identifier);
		// With seed 5 and an identifier hash of 7, the property seed is 5 * 31 + 7 = 162. Overflow
		// wraps silently.
		return seed * 31L + salt;
	}

	/**
	 * Each call loads or generates every noise property again and replaces the stored
	 * NoiseSettings. The last four flags are fixed.
	 */
	public void initialize() {
		//XXX set up fallback handling if any of these calls return null
		this.noiseSettings = this.createNoiseSettings(
				this.getProperty("noise_generation_block_height", 256),
				new ScalingSettings(this.getProperty("noise_generation_xz_scaling", 1.0D), this.getProperty("noise_generation_y_scaling", 1.0D), this.getProperty("noise_generation_xz_factor", 80.0D), this.getProperty("noise_generation_y_factor", 160.0D)),
				this.getProperty("noise_generation_density_band_1", new SlideSettings(-10, 3, 32)),
				this.getProperty("noise_generation_density_band_2", new SlideSettings(-30, 0, 0)),
				this.getProperty("noise_generation_horizontal", 1),
				this.getProperty("noise_generation_vertical", 2),
				this.getProperty("noise_generation_density_factor", 1.0D),
				this.getProperty("noise_generation_density_offset", -0.46875D), //-(0.5 - 1/32)
				true, true, false, false);
	}

}

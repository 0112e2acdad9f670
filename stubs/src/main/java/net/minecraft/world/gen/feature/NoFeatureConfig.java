// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen.feature;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

/** A config without values: its codec writes an empty object and reads the one instance. */
public class NoFeatureConfig implements IFeatureConfig {
	public static final Codec<NoFeatureConfig> field_236558_a_ = Codec.of(config -> new JsonObject(), json -> IFeatureConfig.field_202429_e);
}

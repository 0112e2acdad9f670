/*
 * Tests MystcraftDimensionPropertyProvider. It checks that stored values beat the caller's
 * default, that generated values are written back into the data as NBT and depend only on the
 * seed, and that unknown names give the default. It also checks that the biome_provider property
 * builds single, checkerboard and normal providers. data and props build a provider from a seed
 * and name, value pairs; build, biomes and changes sample the biome providers it makes.
 */
package com.lanrilix.mystcraft2.common.world.properties;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.ImmutableList;
import com.lanrilix.mystcraft2.MystcraftMod;
import com.lanrilix.mystcraft2.TestGame;
import com.lanrilix.mystcraft2.common.world.biome.provider.BiomeProviderFactory;
import com.lanrilix.mystcraft2.common.world.biome.provider.MystcraftNormalBiomeProvider;
import com.lanrilix.mystcraft2.common.world.gen.layer.MystcraftLayerUtil;
import com.lanrilix.mystcraft2.common.world.storage.MystcraftDimensionData;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.OptionalLong;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.IntNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.nbt.StringNBT;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class PropertyProviderTest {
	@BeforeAll
	static void boot() throws IOException {
		// Must run before any test, because biomeProviderTypes reads TestGame.server for the biome
		// registry.
		TestGame.start();
	}

	public static RegistryKey<Biome> key(String name) {
		return RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation(name));
	}

	/** Dimension data with the given seed and stored properties (name, value pairs). */
	@SuppressWarnings("unchecked")
	public static MystcraftDimensionData data(long seed, Object... kv) {
		MystcraftDimensionData d = new MystcraftDimensionData();
		d.setSeed(OptionalLong.of(seed));
		// kv holds name, value pairs, so an odd count makes kv[i + 1] run past the end of the
		// array.
		for (int i = 0; i < kv.length; i += 2) {
			Object v = kv[i + 1];
			// The tag type follows the value's Java type: anything not an Integer, Double, String
			// or BlockState is cast to a list of biome keys. For example, data(7, "sea_level",
			// 200) stores an int tag.
			d.setProperty((String) kv[i], v instanceof Integer ? IntNBT.func_229692_a_((Integer) v) : v instanceof Double ? DoubleNBT.func_229684_a_((Double) v)
					: v instanceof String ? StringNBT.func_229705_a_((String) v) : v instanceof BlockState ? NBTUtil.func_190009_a((BlockState) v)
					: new OrderedBiomesPropertyProvider().writeNBT((List<RegistryKey<Biome>>) v));
		}
		return d;
	}

	public static MystcraftDimensionPropertyProvider props(MystcraftDimensionData d) {
		return new MystcraftDimensionPropertyProvider(d, MystcraftMod.dimensionPropertySpec);
	}

	@Test
	void storedPropertyWinsGeneratedIsStored() {
		MystcraftDimensionData d = data(7, "sea_level", 200);
		MystcraftDimensionPropertyProvider p = props(d);
		assertEquals(200, (int) p.getProperty("sea_level", 63));
		BlockState fluid = p.getProperty("default_fluid", null);
		assertEquals(NBTUtil.func_190009_a(fluid), d.getProperty("default_fluid"));
		StringBuilder once = new StringBuilder(), again = new StringBuilder();
		// Seeds 0 to 19 are used twice, each time on fresh data, so equal strings mean
		// default_block depends only on the seed. The (Object) cast picks append(Object) for the
		// generic result.
		for (long seed = 0; seed < 40; seed++) (seed < 20 ? once : again).append((Object) props(data(seed % 20 * 0x9E3779B97F4A7C15L)).getProperty("default_block", null));
		assertEquals(once.toString(), again.toString());
		assertEquals("x", p.getProperty("no_such_property", "x"));
	}

	static BiomeProvider build(Registry<Biome> reg, Object... kv) {
		return props(data(1, kv)).<BiomeProviderFactory>getProperty("biome_provider", null).build(1, reg);
	}

	static Set<RegistryKey<Biome>> biomes(Registry<Biome> reg, BiomeProvider b) {
		Set<RegistryKey<Biome>> out = new HashSet<>();
		for (int x = -128; x <= 128; x += 8)
			for (int z = -128; z <= 128; z += 8) out.add(reg.func_230519_c_(b.func_225526_b_(x, 0, z)).get());
		return out;
	}

	static int changes(BiomeProvider b) {
		int n = 0;
		// Compares 2000 neighbouring x positions by identity of the returned biome.
		for (int x = 0; x < 2000; x++) n += b.func_225526_b_(x, 0, 0) != b.func_225526_b_(x + 1, 0, 0) ? 1 : 0;
		return n;
	}

	@Test
	void biomeProviderTypes() {
		Registry<Biome> reg = TestGame.server.func_244267_aX().func_243612_b(Registry.field_239720_u_);
		List<RegistryKey<Biome>> two = ImmutableList.of(key("desert"), key("forest"));
		// single_biome_biome gets the two-entry list, yet only its first key, desert, may appear.
		assertEquals(new HashSet<>(two.subList(0, 1)), biomes(reg, build(reg, "biome_provider_type", "single", "single_biome_biome", two)));
		assertEquals(new HashSet<>(two), biomes(reg, build(reg, "biome_provider_type", "checkerboard", "checkerboard_biomes", two, "checkerboard_biome_size", 1)));
		BiomeProvider normal = build(reg, "biome_provider_type", "normal");
		assertTrue(normal instanceof MystcraftNormalBiomeProvider);
		Set<RegistryKey<Biome>> land = biomes(reg, normal);
		// Oceans are dropped, so the checks below concern land biomes only.
		land.removeIf(k -> MystcraftLayerUtil.isOcean(reg.func_148757_b(reg.func_230516_a_(k))));
		assertTrue(land.size() > 2 && MystcraftNormalBiomeProvider.POSSIBLE_BIOMES.containsAll(land), land::toString);
		// The provider built with 2 must switch biome along the row more than twice as often as
		// the one built with 5.
		assertTrue(changes(new MystcraftNormalBiomeProvider(1, 2, reg)) > 2 * changes(new MystcraftNormalBiomeProvider(1, 5, reg)));
	}
}

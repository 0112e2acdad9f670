// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.FluidState;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.registries.ForgeRegistries;

/** One combination of a block's property values; changing a value gives the block's state for the new combination. */
public class BlockState {
	public static final Codec<BlockState> field_235877_b_ = Codec.of(BlockState::encode, BlockState::decode);
	private final Block block;
	private final ImmutableMap<Property<?>, Comparable<?>> values;

	public BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block func_177230_c() {
		return block;
	}

	public ImmutableMap<Property<?>, Comparable<?>> func_206871_b() {
		return values;
	}

	public boolean func_235901_b_(Property<?> property) {
		return values.containsKey(property);
	}

	public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		return property.func_177699_b().cast(value);
	}

	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
		Comparable<?> old = values.get(property);
		if (old == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
		if (old.equals(value)) return this;
		if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
		Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
		changed.put(property, value);
		return block.field_176227_L.lookup(changed);
	}

	/** Stand-in: sets a property given by name to a value given by name, as block state strings and NBT hold them. */
	public BlockState withNamed(String property, String value) {
		Property<?> p = block.field_176227_L.func_185920_a(property);
		if (p == null) throw new IllegalArgumentException("Unknown property " + property + " of " + block);
		return with(p, value);
	}

	private <T extends Comparable<T>> BlockState with(Property<T> p, String value) {
		return func_206870_a(p, p.func_185929_b(value).orElseThrow(() -> new IllegalArgumentException("Bad value " + value + " for " + p + " of " + block)));
	}

	/** Stand-in: property name to value name. */
	public Map<String, String> namedValues() {
		return values.entrySet().stream().collect(Collectors.toMap(e -> e.getKey().func_177701_a(), e -> e.getKey().nameOf(e.getValue())));
	}

	public boolean func_203425_a(Block other) {
		return block == other;
	}

	public Material func_185904_a() {
		return block.field_149764_J;
	}

	public boolean func_196958_f() {
		return block.field_149764_J == Material.field_151579_a;
	}

	public boolean isAir(IBlockReader world, BlockPos pos) {
		return func_196958_f();
	}

	public FluidState func_204520_s() {
		return block.func_204507_t(this);
	}

	public boolean func_196955_c(IWorldReader world, BlockPos pos) {
		return block.func_196260_a(this, world, pos);
	}

	/** Solid when one collision box covers the whole face on that side. */
	public boolean func_224755_d(IBlockReader world, BlockPos pos, Direction side) {
		int axis = side.func_176740_k().ordinal();
		boolean positive = side.func_82601_c() + side.func_96559_d() + side.func_82599_e() > 0;
		for (AxisAlignedBB b : block.func_220071_b(this, world, pos, ISelectionContext.func_216377_a()).func_197756_d()) {
			double[] lo = {b.field_72340_a, b.field_72338_b, b.field_72339_c}, hi = {b.field_72336_d, b.field_72337_e, b.field_72334_f};
			boolean full = positive ? hi[axis] >= 1 : lo[axis] <= 0;
			for (int i = 0; i < 3; i++) full &= i == axis || lo[i] <= 0 && hi[i] >= 1;
			if (full) return true;
		}
		return false;
	}

	public BlockState func_185907_a(Rotation rotation) {
		return block.func_185499_a(this, rotation);
	}

	private static JsonElement encode(BlockState state) {
		JsonObject json = new JsonObject();
		json.addProperty("Name", state.block.getRegistryName().toString());
		if (!state.values.isEmpty()) {
			JsonObject props = new JsonObject();
			state.namedValues().forEach(props::addProperty);
			json.add("Properties", props);
		}
		return json;
	}

	/**
	 * An unknown block, property or value throws here, where the game's codec reports a failed
	 * result instead.
	 */
	private static BlockState decode(JsonElement json) {
		JsonObject o = json.getAsJsonObject();
		ResourceLocation name = new ResourceLocation(o.get("Name").getAsString());
		if (!ForgeRegistries.BLOCKS.containsKey(name)) throw new IllegalArgumentException("Unknown block " + name);
		BlockState state = ForgeRegistries.BLOCKS.getValue(name).func_176223_P();
		if (o.has("Properties")) {
			for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("Properties").entrySet()) state = state.withNamed(e.getKey(), e.getValue().getAsString());
		}
		return state;
	}

	@Override
	public String toString() {
		// Properties print as a map in braces, comma and space apart, in no set order; the game
		// lists them in brackets joined by commas.
		return block + (values.isEmpty() ? "" : namedValues().toString());
	}
}

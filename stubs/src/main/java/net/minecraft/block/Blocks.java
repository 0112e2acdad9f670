// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.block;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod and the flat world use. */
public class Blocks {
	private static final Map<String, Block> NAMES = new LinkedHashMap<>();
	public static final Block field_150350_a = make("air", Material.field_151579_a);
	public static final Block field_201941_jj = make("cave_air", Material.field_151579_a);
	public static final Block field_150348_b = make("stone", Material.field_151576_e);
	public static final Block field_196658_i = make("grass_block", Material.field_151578_c);
	public static final Block field_150346_d = make("dirt", Material.field_151578_c);
	public static final Block field_150357_h = make("bedrock", Material.field_151576_e);
	public static final Block field_150355_j = make("water", Material.field_151586_h);
	public static final Block field_150353_l = make("lava", Material.field_151587_i);
	public static final Block field_150366_p = make("iron_ore", Material.field_151576_e);
	public static final Block field_196617_K = make("oak_log", Material.field_151575_d);
	public static final Block field_150424_aL = make("netherrack", Material.field_151576_e);
	public static final Block field_150391_bh = make("mycelium", Material.field_151578_c);
	public static final Block field_150377_bs = make("end_stone", Material.field_151576_e);

	/**
	 * Each block here is a plain Block with only a material; the game gives water, lava and
	 * grass_block their own classes, plus strength and sound.
	 */
	private static Block make(String name, Material material) {
		Block block = new Block(AbstractBlock.Properties.func_200945_a(material));
		NAMES.put(name, block);
		return block;
	}

	public static void init() {
		NAMES.forEach((name, block) -> ForgeRegistries.BLOCKS.register(block.setRegistryName(new ResourceLocation(name))));
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = new BlockItem(Blocks.field_150350_a, new Item.Properties());

	public static void init() {
		ForgeRegistries.ITEMS.register(field_190931_a.setRegistryName(new ResourceLocation("air")));
	}
}

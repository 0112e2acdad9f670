// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.nbt;

import net.minecraft.block.*;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

public final class NBTUtil {
	public static BlockPos func_186861_c(CompoundNBT tag) {
		return new BlockPos(tag.func_74762_e("X"), tag.func_74762_e("Y"), tag.func_74762_e("Z"));
	}

	public static CompoundNBT func_186859_a(BlockPos pos) {
		CompoundNBT tag = new CompoundNBT();
		tag.func_74768_a("X", pos.func_177958_n());
		tag.func_74768_a("Y", pos.func_177956_o());
		tag.func_74768_a("Z", pos.func_177952_p());
		return tag;
	}

	public static BlockState func_190008_d(CompoundNBT tag) {
		Block block = tag.func_150297_b("Name", 8) ? ForgeRegistries.BLOCKS.getValue(ResourceLocation.func_208304_a(tag.func_74779_i("Name"))) : null;
		if (block == null) return Blocks.field_150350_a.func_176223_P();
		BlockState state = block.func_176223_P();
		CompoundNBT props = tag.func_74775_l("Properties");
		for (String key : props.func_150296_c()) {
			try {
				// For a property value that does not parse, the game logs a warning and keeps the
				// default; this stub keeps the default without logging.
				state = state.withNamed(key, props.func_74779_i(key));
			} catch (IllegalArgumentException e) {
				// unknown property or value: left at the default, as the game does
			}
		}
		return state;
	}

	public static CompoundNBT func_190009_a(BlockState state) {
		CompoundNBT tag = new CompoundNBT();
		tag.func_74778_a("Name", state.func_177230_c().getRegistryName().toString());
		if (!state.func_206871_b().isEmpty()) {
			CompoundNBT props = new CompoundNBT();
			state.namedValues().forEach(props::func_74778_a);
			tag.func_218657_a("Properties", props);
		}
		return tag;
	}
}

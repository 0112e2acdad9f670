// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.tileentity;

import com.mojang.datafixers.types.Type;
import java.util.Set;
import java.util.function.Supplier;
import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
	private final Supplier<? extends T> factory;

	public TileEntityType(Supplier<? extends T> factory, Set<Block> validBlocks, Type<?> dataFixerType) {
		this.factory = factory;
	}

	public T func_200968_a() {
		return factory.get();
	}
}

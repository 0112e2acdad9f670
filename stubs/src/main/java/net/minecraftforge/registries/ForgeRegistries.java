// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.registries;

import java.util.Arrays;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.structure.Structure;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = make("block", Block.class);
	public static final IForgeRegistry<Item> ITEMS = make("item", Item.class);
	public static final IForgeRegistry<EntityType<?>> ENTITIES = make("entity_type", (Class) EntityType.class);
	public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = make("block_entity_type", (Class) TileEntityType.class);
	public static final IForgeRegistry<ContainerType<?>> CONTAINERS = make("menu", (Class) ContainerType.class);
	public static final IForgeRegistry<WorldCarver<?>> WORLD_CARVERS = make("worldgen/carver", (Class) WorldCarver.class);
	public static final IForgeRegistry<Structure<?>> STRUCTURE_FEATURES = make("worldgen/structure_feature", (Class) Structure.class);

	private static <V extends ForgeRegistryEntry<V>> IForgeRegistry<V> make(String name, Class<V> type) {
		return new IForgeRegistry<>(new ResourceLocation(name), type);
	}

	// Forge's ForgeRegistries has no such method; this stub adds it and holds only these seven
	// registries, far fewer than Forge.
	public static List<IForgeRegistry<?>> all() {
		return Arrays.asList(BLOCKS, ITEMS, ENTITIES, TILE_ENTITIES, CONTAINERS, WORLD_CARVERS, STRUCTURE_FEATURES);
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.data.loot;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import net.minecraft.loot.LootTable;
import net.minecraft.util.ResourceLocation;

/** The game's own chest tables are not part of the stand-in; subclasses give theirs in accept. */
public abstract class ChestLootTables implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>> {
}

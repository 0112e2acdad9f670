// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.loot;

/** Handed to LootTableProvider.validate; the stand-in makes no checks of its own. */
public class ValidationTracker {
}

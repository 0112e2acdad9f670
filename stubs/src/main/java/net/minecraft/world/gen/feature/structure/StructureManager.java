// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world.gen.feature.structure;

/** Structure references of a world; the stand-in does not place structures in chunks, so it holds none. */
public class StructureManager {
}

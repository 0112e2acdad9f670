// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraftforge.common.util;

/** Places an entity that changes dimension; the stand-in's entities keep their position. */
public interface ITeleporter {
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.command;

/** A level's scheduled functions; the stand-in schedules none. */
public class TimerCallbackManager<T> {
}

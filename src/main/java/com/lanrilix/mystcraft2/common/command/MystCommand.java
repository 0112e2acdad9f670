/*
 * Registers the mod's commands with a dispatcher, which here is only the tpx tree from
 * TeleportMystCommand.
 */
package com.lanrilix.mystcraft2.common.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;

public final class MystCommand {

    private MystCommand() { }

    public static void register(CommandDispatcher<CommandSource> dispatch) {
        TeleportMystCommand.register(dispatch);
    }

}

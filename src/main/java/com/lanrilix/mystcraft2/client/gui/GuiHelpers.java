/*
 * Opens the linking book container for a server player. It also sends the client what the screen
 * needs but the container does not hold: whether linking is allowed, and the book's item name.
 */
package com.lanrilix.mystcraft2.client.gui;

import com.lanrilix.mystcraft2.api.linking.ILinkInfo;
import com.lanrilix.mystcraft2.common.inventory.container.LinkingBookContainer;
import com.lanrilix.mystcraft2.common.linking.Link;

import java.util.function.Function;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkHooks;

public class GuiHelpers {

    /**
     * linkHandler and stillValidHandler go only to the server-side container; a null linkInfo
     * counts as linking allowed.
     */
    public static void openLinkingBookGui(
            ServerPlayerEntity player,
            ILinkInfo linkInfo,
            String itemName,
            Runnable linkHandler,
            Function<PlayerEntity, Boolean> stillValidHandler) {

        NetworkHooks.openGui(player,
            new SimpleNamedContainerProvider(
                (windowId, playerInventory, playerEntity) -> new LinkingBookContainer(
                        windowId, playerInventory, linkHandler, stillValidHandler),
                new StringTextComponent("")
            ),
            extraData -> {
                boolean linkAllowed = (linkInfo == null || Link.isLinkPermitted(player, linkInfo));
                // Whatever reads this buffer on the client must take the boolean first and the
                // string second, so these writes must stay in that order.
                extraData.writeBoolean(linkAllowed);
                extraData.func_180714_a(itemName);
            }       
        );

    }
}

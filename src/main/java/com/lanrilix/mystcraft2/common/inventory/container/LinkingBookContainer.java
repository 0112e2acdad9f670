/*
 * Container behind the linking book screen, built in two ways: the four-argument constructor takes
 * a link callback and a validity check, while the buffer constructor reads a link flag and an item
 * name for display. A press of the link button goes through activateLinkBook, then
 * sendButtonClick, then func_75140_a, which runs linkHandler through linkPlayer when one was
 * given. Every constructor takes its type from ModGuiContainers.LINKING_BOOK, so that entry must
 * be registered before any container is built.
 */
package com.lanrilix.mystcraft2.common.inventory.container;

import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextProperties;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class LinkingBookContainer extends Container {

    /**
     * Stays false unless the buffer constructor reads it; the callback constructor never sets it.
     */
    private boolean linkAllowed = false;
    private ITextProperties itemName;
    /**
     * Null on containers built from a buffer, so on those linkPlayer does nothing.
     */
    private Runnable linkHandler;
    /**
     * When null, func_75145_c returns true, so the container stays valid with no check at all.
     */
    private Function<PlayerEntity, Boolean> stillValidHandler;

    /**
     * Sent as the button id by activateLinkBook and matched in func_75140_a; both sides widen the
     * same byte to int, so the comparison sees equal values.
     */
    private static final byte LINK_BUTTON_ID = (byte) 0xDD;

    public LinkingBookContainer(int windowId, PlayerInventory playerInventory) {
        super(ModGuiContainers.LINKING_BOOK.get(), windowId);
    }

    public LinkingBookContainer(int windowId, PlayerInventory playerInventory, Runnable linkHandler, Function<PlayerEntity, Boolean> stillValidHandler) {
        this(windowId, playerInventory);
        this.linkHandler = linkHandler;
        this.stillValidHandler = stillValidHandler;
    }

    public LinkingBookContainer(int windowId, PlayerInventory playerInventory, PacketBuffer extraData) {
        this(windowId, playerInventory);
        // The reads must follow this order: the boolean first, then the string for the name.
        linkAllowed = extraData.readBoolean();
        // The name is displayed in italic gray.
        TextFormatting[] textFormats = {TextFormatting.ITALIC, TextFormatting.GRAY};
        itemName = new StringTextComponent(extraData.func_218666_n()).func_240701_a_(textFormats);
    }

    @Override
    public boolean func_75145_c(PlayerEntity playerIn) {
        if (stillValidHandler != null) {
            return stillValidHandler.apply(playerIn);
        }
        return true;
    }

    @Override
    public void func_75134_a(PlayerEntity player) {
        super.func_75134_a(player);
    }

    public boolean isLinkAllowed() {
        return linkAllowed;
    }

    public ITextProperties getItemName() {
        return itemName;
    }

    @OnlyIn(Dist.CLIENT)
    public void activateLinkBook() {
        this.sendButtonClick(LINK_BUTTON_ID);
    }

    @Override
    public boolean func_75140_a(PlayerEntity player, int buttonid) {
        // Any other id returns false without touching the link.
        if (buttonid == LINK_BUTTON_ID) {
            linkPlayer();
            return true;
        }
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    private void sendButtonClick(int buttonClicked) {
        Minecraft.func_71410_x().field_71442_b.func_78756_a(field_75152_c, buttonClicked);
    }

    private void linkPlayer() {
        if (linkHandler != null) {
            linkHandler.run();
        }
    }
}

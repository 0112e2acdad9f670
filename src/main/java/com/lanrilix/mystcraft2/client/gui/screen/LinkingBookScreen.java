/*
 * Client screen for the linking book container. It paints no background itself; instead it adds
 * one LinkingBookWidget over its area, which draws the book and handles clicks. The screen then
 * writes the item name that the container received.
 */
package com.lanrilix.mystcraft2.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.lanrilix.mystcraft2.common.inventory.container.LinkingBookContainer;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class LinkingBookScreen extends ContainerScreen<LinkingBookContainer> {

    public LinkingBookScreen(LinkingBookContainer container, PlayerInventory inventory, ITextComponent title) {
        super(container, inventory, title);

        // 256 and 192 are later passed as the widget's width and height, and 16 and 12 as the
        // position where the name is drawn.
        field_146999_f = 256;
        field_147000_g = 192;
        field_238742_p_ = 16;
        field_238743_q_ = 12;
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();
        // Added after super so it is built from the values super has just set; the widget shares
        // this screen's container.
        func_230480_a_(new LinkingBookWidget(
            field_147003_i, field_147009_r, field_146999_f, field_147000_g, 
            new StringTextComponent("Linking Panel Book"),
            this.func_212873_a_()));
    }

    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
        // painting is done by the widget
    }

    @Override
    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
        // The container's item name is shown in place of the title and wraps at a width of 100.
        this.field_230712_o_.func_238418_a_(field_147002_h.getItemName(), this.field_238742_p_, this.field_238743_q_, 100, 4210752);
    }
}

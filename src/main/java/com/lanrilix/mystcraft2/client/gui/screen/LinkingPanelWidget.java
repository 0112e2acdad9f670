/*
 * Clickable panel inside the book. It fills its box with a colour that shows whether the container
 * allows linking, and a click inside the box triggers the container's link action.
 */
package com.lanrilix.mystcraft2.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.lanrilix.mystcraft2.common.inventory.container.LinkingBookContainer;

import java.awt.Color;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LinkingPanelWidget extends ElementWidget {

    private LinkingBookContainer menu;

    public LinkingPanelWidget(int x, int y, int width, int height, ITextComponent message, LinkingBookContainer menu) {
        super(x, y, width, height, message);
        this.menu = menu;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        if (!this.field_230694_p_) {
            return;
        }

        // Dark grey 0x101010 when linking is allowed and light grey 0xc0c0c0 when it is not; both
        // colours are fully opaque.
        int panelColor = menu.isLinkAllowed() ? new Color(0x10, 0x10, 0x10).getRGB() : new Color(0xc0, 0xc0, 0xc0).getRGB();
        AbstractGui.func_238467_a_(matrixStack, this.field_230690_l_, this.field_230691_m_, this.field_230690_l_ + this.field_230688_j_, this.field_230691_m_ + this.field_230689_k_, panelColor);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        // Any mouse button inside the box triggers activateLinkBook and consumes the click,
        // whether or not linking is allowed; clicks outside the box go to the children.
        if (pointContained(mouseX, mouseY)) {
            // if the link book is clicked, activate it
            menu.activateLinkBook();
            return true;
        }
        return super.func_231044_a_(mouseX, mouseY, button);
    }
}

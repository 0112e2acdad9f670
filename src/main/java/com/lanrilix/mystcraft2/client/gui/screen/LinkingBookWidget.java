/*
 * Draws the linking book as two layers of the same size: a tinted cover texture, then an untinted
 * page texture. ElementWidget then draws this widget's one child, a LinkingPanelWidget, on top.
 * The matrix and blend state is set up before the layers and restored before the child is drawn.
 */
package com.lanrilix.mystcraft2.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.lanrilix.mystcraft2.common.inventory.container.LinkingBookContainer;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.item.DyeColor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class LinkingBookWidget extends ElementWidget {

    private static final ResourceLocation LINKING_BOOK_RESOURCE = new ResourceLocation("mystcraft2", "textures/gui/linkingbook/linking_book_cover.png");
    private static final ResourceLocation LINKING_BOOK_PAPERS = new ResourceLocation("mystcraft2", "textures/gui/linkingbook/linking_book_pages.png");

    /**
     * Cover tint as a packed RGB int; it starts as the yellow dye colour and nothing here changes
     * it.
     */
    private int color = DyeColor.YELLOW.getColorValue();

    public LinkingBookWidget(int x, int y, int width, int height, ITextComponent message, LinkingBookContainer menu) {
        super(x, y, width, height, message);

        // The panel's position is fixed here at 155 and 41 from this widget's origin at
        // construction time, so it will not follow if the origin moves later.
        this.addChild(new LinkingPanelWidget(this.field_230690_l_ + 155, this.field_230691_m_ + 41, 66, 42, new StringTextComponent("Linking Panel"), menu));
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // When field_230694_p_ is false, neither the book nor its children are drawn.
        if (!this.field_230694_p_) {
            return;
        }

        matrixStack.func_227860_a_();
        RenderSystem.pushMatrix();

        // Colour uses ordinary alpha blending, while the written alpha is taken straight from the
        // source.
        RenderSystem.blendFuncSeparate(
            GlStateManager.SourceFactor.SRC_ALPHA,
            GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
            GlStateManager.SourceFactor.ONE,
            GlStateManager.DestFactor.ZERO);

        Minecraft.func_71410_x().func_110434_K().func_110577_a(LINKING_BOOK_RESOURCE);
        // This local array shadows the field. Each channel is clamped to 0.1..1, so a black
        // channel of 0 becomes 0.1 and the cover never goes fully dark.
        float[] color = new Color(this.color).getRGBColorComponents(null);
        RenderSystem.color4f(MathHelper.func_76131_a(color[0], 0.1f, 1f), MathHelper.func_76131_a(color[1], 0.1f, 1f), MathHelper.func_76131_a(color[2], 0.1f, 1f), 1f);
        func_238474_b_(matrixStack, this.field_230690_l_, this.field_230691_m_, 0, 0, this.field_230688_j_, this.field_230689_k_);
        // Reset to white before the pages are drawn, so the tint applies only to the cover.
        RenderSystem.color4f(1, 1, 1, 1);

        Minecraft.func_71410_x().func_110434_K().func_110577_a(LINKING_BOOK_PAPERS);
        func_238474_b_(matrixStack, this.field_230690_l_, this.field_230691_m_, 0, 0, this.field_230688_j_, this.field_230689_k_);

        // Both matrix stacks are popped in the reverse order of their pushes before the children
        // are drawn.
        RenderSystem.popMatrix();
        matrixStack.func_227865_b_();

        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

}

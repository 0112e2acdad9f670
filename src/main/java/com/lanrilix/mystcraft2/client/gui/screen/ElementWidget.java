/*
 * Base widget that holds a list of child widgets and passes drawing and clicks down to each child.
 * Subclasses draw themselves first and then call super, so the children are drawn on top.
 */
package com.lanrilix.mystcraft2.client.gui.screen;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class ElementWidget extends Widget {
    /**
     * Children are kept in insertion order, which is both the drawing order and the order in which
     * they are offered clicks.
     */
    protected final List<Widget> children = Lists.newArrayList();

    public ElementWidget(int x, int y, int width, int height, ITextComponent message) {
        super(x, y, width, height, message);
    }

    public<T extends Widget> T addChild(T widget) {
        children.add(widget);
        return widget;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        renderDescendants(matrixStack, mouseX, mouseY, partialTicks);
    }

    public void renderDescendants(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        for (Widget widget : children) {
            widget.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        return onMouseClickDescendants(mouseX, mouseY, button);
    }

    /**
     * Every child sees the click, even after an earlier one has handled it; the result is true if
     * any child returned true.
     */
    public boolean onMouseClickDescendants(double mouseX, double mouseY, int button) {
        boolean eaten = false;
        for (Widget widget : children) {
            eaten |= widget.func_231044_a_(mouseX, mouseY, button);
        }
        return eaten;
    }

    /**
     * Half-open box test: with field_230690_l_ at 10 and field_230688_j_ at 20, x 10 is inside but
     * x 30 is not. The vertical test uses field_230691_m_ and field_230689_k_ the same way.
     */
    public boolean pointContained(double x, double y) {
        return x >= field_230690_l_
            && x < (field_230690_l_ + field_230688_j_)
            && y >= field_230691_m_
            && y < (field_230691_m_ + field_230689_k_);
    }
}

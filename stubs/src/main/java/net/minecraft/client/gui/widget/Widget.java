// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui {
	public int field_230690_l_;
	public int field_230691_m_;
	protected int field_230688_j_;
	protected int field_230689_k_;
	public boolean field_230694_p_ = true;

	public Widget(int x, int y, int width, int height, ITextComponent message) {
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
	}

	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
	}

	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		// Any mouse button counts, with no sound or click action; the game takes left clicks only.
		return field_230694_p_ && mouseX >= field_230690_l_ && mouseY >= field_230691_m_ && mouseX < field_230690_l_ + field_230688_j_ && mouseY < field_230691_m_ + field_230689_k_;
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.util.text.StringTextComponent;

/** Picks one splash line the first time it is shown and draws it. */
public class MainMenuScreen extends Screen {
	private String field_73975_c;

	public MainMenuScreen() {
		super(new StringTextComponent("Title screen"));
	}

	@Override
	protected void func_231160_c_() {
		if (field_73975_c == null) field_73975_c = field_230706_i_.func_213269_at().func_215276_a();
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		if (field_73975_c != null) field_230712_o_.func_238418_a_(new StringTextComponent(field_73975_c), field_230708_k_ / 2, 60, field_230708_k_, 0xFFFF00);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
	}
}

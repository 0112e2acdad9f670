// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class ItemRenderer {
	private static final RenderType ITEM = new RenderType("item", new ResourceLocation("textures/atlas/blocks.png"));

	public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transform, int light, int overlay, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
		if (stack.func_190926_b()) return;
		buffer.getBuffer(ITEM).draw("item", stack.func_77973_b().getRegistryName().toString(), matrixStack.func_227866_c_().func_227870_a_(), -1);
	}
}

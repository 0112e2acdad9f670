/*
 * Draws a treasure display entity in one of two ways. If it holds an item, the item is drawn
 * turned by the entity's pitch, yaw and an eighth-turn rotation step. If the slot is empty, a
 * camera-facing "Loot" label is drawn instead. One outer pose wraps both branches, and the label
 * branch pushes its own pose inside it. The name tag uses the item's own display name. It shows
 * only when the item has a custom name, the entity is the pointed one, and it lies within range.
 */
package com.lanrilix.mystcraft2.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.lanrilix.mystcraft2.common.entity.TreasureDisplayEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TreasureDisplayRenderer extends EntityRenderer<TreasureDisplayEntity> {
	/**
	 * Fetched once when the renderer is built, and reused on every frame.
	 */
	private final Minecraft minecraft = Minecraft.func_71410_x();
	private final ItemRenderer itemRenderer = this.minecraft.func_175599_af();

	public TreasureDisplayRenderer(EntityRendererManager renderManager) {
		super(renderManager);
	}

	@Override
	public void func_225623_a_(TreasureDisplayEntity entity, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		super.func_225623_a_(entity, yaw, partialTicks, matrixStack, buffer, packedLight);

		matrixStack.func_227860_a_();
		ItemStack itemstack = entity.getItem();
		if (!itemstack.func_190926_b()) {
			// Turns by pitch about X first, then by 180 minus yaw about Y, before the step
			// rotation.
			matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(entity.field_70125_A));
			matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - entity.field_70177_z));
			int rotation = entity.getRotation();
			// Each step is an eighth of a turn, so a rotation of 3 gives 3*360/8.0 = 135 degrees.
			// The product is an int but the division is in float, so nothing is truncated.
			matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(rotation * 360 / 8.0F));
			this.itemRenderer.func_229110_a_(itemstack, ItemCameraTransforms.TransformType.FIXED, packedLight, OverlayTexture.field_229196_a_, matrixStack, buffer);
		} else {
			FontRenderer fontrenderer = this.func_76983_a();
			boolean isReadable = true;

			matrixStack.func_227860_a_();
			matrixStack.func_227861_a_(0.0D, entity.func_213302_cg() + 0.5F, 0.0D);
			matrixStack.func_227863_a_(this.field_76990_c.func_229098_b_());
			matrixStack.func_227862_a_(-0.025F, -0.025F, 0.025F);
			Matrix4f matrix4f = matrixStack.func_227866_c_().func_227870_a_();
			String text = "Loot";

			float opacity = Minecraft.func_71410_x().field_71474_y.func_216840_a(0.25F);
			// Same alpha packing as the anchor label: 0.25 gives 63 in the top byte.
			int alpha = (int)(opacity * 255.0F) << 24;
			// Integer division precedes the widening to float; a width of 55 gives -27.
			float width = -fontrenderer.func_78256_a(text) / 2;

			// Two passes: a background pass with the isReadable flag, then a plain pass in colour
			// -1. The second always runs because isReadable is a local true.
			fontrenderer.func_228079_a_(text, width, 0, 553648127, false, matrix4f, buffer, isReadable, alpha, packedLight);
			if (isReadable) {
				fontrenderer.func_228079_a_(text, width, 0, -1, false, matrix4f, buffer, false, 0, packedLight);
			}
			matrixStack.func_227865_b_();
		}

		// Pops the outer pose pushed before the branch, whichever branch ran.
		matrixStack.func_227865_b_();
	}

	@Override
	public Vector3d func_225627_b_(TreasureDisplayEntity p_225627_1_, float p_225627_2_) {
		return Vector3d.field_186680_a;
	}

	@Override
	public ResourceLocation func_110775_a(TreasureDisplayEntity entity) {
		return PlayerContainer.field_226615_c_;
	}

	@Override
	protected boolean func_177070_b(TreasureDisplayEntity entity) {
		// Each check returns false early. The tag needs the GUI shown, a non-empty item with a
		// custom name, and this entity being the render manager's field_147941_i.
		if (!Minecraft.func_71382_s()) return false;
		if (entity.getItem().func_190926_b()) return false;
		if (!entity.getItem().func_82837_s()) return false;
		if (this.field_76990_c.field_147941_i != entity) return false;
		double distanceSq = this.field_76990_c.func_229099_b_(entity);
		// Range is 32 when func_226273_bm_ is true and 64 otherwise. The test compares squares to
		// skip a square root: at 40 blocks, 1600 < 4096 passes, but 1600 < 1024 fails.
		float range = entity.func_226273_bm_() ? 32.0F : 64.0F;
		return distanceSq < range * range;
	}

	@Override
	protected void func_225629_a_(TreasureDisplayEntity entity, ITextComponent displayName, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		// Swaps the incoming display name for the held item's own name before drawing.
		super.func_225629_a_(entity, entity.getItem().func_200301_q(), matrixStack, buffer, packedLight);
	}
}

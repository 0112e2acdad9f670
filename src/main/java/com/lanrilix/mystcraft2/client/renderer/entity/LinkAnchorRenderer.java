/*
 * Draws a link anchor entity as a line outline: a cube with a bar sticking out along its yaw, plus
 * a floating "Link Anchor" label that faces the camera. The outline and the label are each drawn
 * in their own pushed pose, so the outline's yaw rotation does not affect the label. The super
 * call still runs even when func_98034_c holds for the client player; only this class's own
 * drawing is skipped then. Render offset is zero, and the reported texture is the block atlas.
 */
package com.lanrilix.mystcraft2.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.lanrilix.mystcraft2.common.entity.LinkAnchorEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LinkAnchorRenderer extends EntityRenderer<LinkAnchorEntity> {
	public LinkAnchorRenderer(EntityRendererManager renderManager) {
		super(renderManager);
	}

	@Override
	public void func_225623_a_(LinkAnchorEntity entity, float yaw, float partialTick, MatrixStack matrixStack, IRenderTypeBuffer renderBuffer, int packedLight) {
		super.func_225623_a_(entity, yaw, partialTick, matrixStack, renderBuffer, packedLight);

		Minecraft minecraft = Minecraft.func_71410_x();
		if (entity.func_98034_c(minecraft.field_71439_g)) {
			return;
		}

		FontRenderer fontrenderer = this.func_76983_a();
		boolean isReadable = true;

		matrixStack.func_227860_a_();
		IVertexBuilder ivertexbuilder = renderBuffer.getBuffer(RenderType.func_228659_m_());

		// Blends the previous yaw field_70126_B with the current field_70177_z by partialTick, so
		// the outline turns smoothly between ticks.
		float yawAngle = MathHelper.func_219805_h(partialTick, entity.field_70126_B, entity.field_70177_z);
		matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(yawAngle)); //quaternion
		// A 0.5-block cube spanning y 0.25 to 0.75, drawn with colour components of 0.9.
		WorldRenderer.func_228428_a_(matrixStack, ivertexbuilder, -0.25D, 0.25D, -0.25D, 0.25D, 0.75D, 0.25D, 0.9F, 0.9F, 0.9F, 1.0F, 0.5F, 0.5F, 0.5F);
		// A 0.2-thick bar running z from -0.25 to 0.75, so it pokes 0.5 out of the cube's +z face
		// and shows the yaw direction.
		WorldRenderer.func_228428_a_(matrixStack, ivertexbuilder, -0.10000000149011612D, 0.4000000059604645D, -0.25D, 0.10000000149011612D, 0.6000000238418579D, 0.75D, 0.9F, 0.9F, 0.9F, 1.0F, 0.5F, 0.5F, 0.5F);
		matrixStack.func_227865_b_();

		matrixStack.func_227860_a_();
		// Lifts the label half a block above the entity's height.
		matrixStack.func_227861_a_(0.0D, entity.func_213302_cg() + 0.5F, 0.0D);
		matrixStack.func_227863_a_(this.field_76990_c.func_229098_b_());
		// The negative x and y scale flip the glyphs to read upright after the camera rotation,
		// and 0.025 shrinks font pixels to world units.
		matrixStack.func_227862_a_(-0.025F, -0.025F, 0.025F);
		Matrix4f matrix4f = matrixStack.func_227866_c_().func_227870_a_();
		String text = "Link Anchor";

		float opacity = Minecraft.func_71410_x().field_71474_y.func_216840_a(0.25F);
		// Puts the opacity into the top byte: 0.25 gives 63, shifted left by 24.
		int alpha = (int)(opacity * 255.0F) << 24;
		// Integer division runs before the widening to float, so odd widths round toward zero: 55
		// gives -27.
		float width = -fontrenderer.func_78256_a(text) / 2;

		// The first pass draws with the isReadable flag and the background alpha. The second pass
		// redraws with colour -1 and no background. isReadable is a local true, so the second pass
		// always runs.
		fontrenderer.func_228079_a_(text, width, 0, 553648127, false, matrix4f, renderBuffer, isReadable, alpha, packedLight);
		if (isReadable) {
			fontrenderer.func_228079_a_(text, width, 0, -1, false, matrix4f, renderBuffer, false, 0, packedLight);
		}
		matrixStack.func_227865_b_();
	}

	@Override
	public Vector3d func_225627_b_(LinkAnchorEntity p_225627_1_, float p_225627_2_) {
		return Vector3d.field_186680_a;
	}

	@Override
	public ResourceLocation func_110775_a(LinkAnchorEntity entity) {
		return PlayerContainer.field_226615_c_;
	}
}

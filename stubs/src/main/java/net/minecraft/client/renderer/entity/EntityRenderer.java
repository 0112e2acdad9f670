// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;

public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRendererManager field_76990_c;

	protected EntityRenderer(EntityRendererManager manager) {
		this.field_76990_c = manager;
	}

	/** The base pass draws only the name label, when func_177070_b allows it. */
	public void func_225623_a_(T entity, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light) {
		if (func_177070_b(entity)) func_225629_a_(entity, entity.func_200200_C_(), matrixStack, buffer, light);
	}

	/** The game shows visible custom names here; the stand-in's entities have none. */
	protected boolean func_177070_b(T entity) {
		return false;
	}

	public abstract ResourceLocation func_110775_a(T entity);

	public Vector3d func_225627_b_(T entity, float partialTicks) {
		return Vector3d.field_186680_a;
	}

	public FontRenderer func_76983_a() {
		return field_76990_c.getFontRenderer();
	}

	/** A camera-facing label above the entity, within 64 blocks of the camera. */
	protected void func_225629_a_(T entity, ITextComponent name, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light) {
		if (field_76990_c.func_229099_b_(entity) > 4096.0D) return;
		matrixStack.func_227860_a_();
		matrixStack.func_227861_a_(0.0D, entity.func_213302_cg() + 0.5F, 0.0D);
		matrixStack.func_227863_a_(field_76990_c.func_229098_b_());
		matrixStack.func_227862_a_(-0.025F, -0.025F, 0.025F);
		Matrix4f pose = matrixStack.func_227866_c_().func_227870_a_();
		FontRenderer font = func_76983_a();
		String text = name.getString();
		float x = -font.func_78256_a(text) / 2;
		font.func_228079_a_(text, x, 0, 0x20FFFFFF, false, pose, buffer, true, 0x40000000, light);
		font.func_228079_a_(text, x, 0, -1, false, pose, buffer, false, 0, light);
		matrixStack.func_227865_b_();
	}
}

/*
 * Draws a book entity with the book model and picks one of two textures from the kind of item the
 * entity holds. The render method scales and turns the model and sets its state. It then works out
 * the overlay from the entity's hurt state and draws with the texture chosen by func_110775_a. A
 * name label is allowed only when the parent check passes and the entity is the one held in the
 * render manager's field_147941_i.
 */
package com.lanrilix.mystcraft2.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.lanrilix.mystcraft2.common.entity.BookEntity;
import com.lanrilix.mystcraft2.common.item.DescriptiveBookItem;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.BookModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

public class BookRenderer extends EntityRenderer<BookEntity> {
	private BookModel bookModel;
	private final ResourceLocation descTexture = new ResourceLocation("mystcraft2", "textures/entity/descriptive_book.png");
	private final ResourceLocation linkingTexture = new ResourceLocation("mystcraft2", "textures/entity/linking_book.png");

	public BookRenderer(EntityRendererManager renderManager) {
		super(renderManager);
		bookModel = new BookModel();
	}

	@Override
	public void func_225623_a_(BookEntity entity, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		// The pose pushed here is popped at the end of the method, so the scale and rotations
		// below do not carry over to whatever is drawn next.
		matrixStack.func_227860_a_();
		matrixStack.func_227862_a_(0.8F, 0.8F, 0.8F);
		// The order is a half turn (π radians) about X, then the entity's yaw about Y, then three
		// quarter turns (3π/2) about Z.
		matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229193_c_(3.1415927F));
		matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(yaw));
		matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229193_c_(4.712389F));
		// The model is a shared field, so its state is set here on every frame, before the draw
		// call below uses it.
		this.bookModel.func_228247_a_(0.0F, 0.0F, 0.0F, 1.1F);
		int overlay = getOverlayCoords(entity, this.getWhiteOverlayProgress(entity, partialTicks));
		this.bookModel.func_228249_b_(matrixStack, buffer.getBuffer(this.bookModel.func_228282_a_(this.func_110775_a(entity))), packedLight, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
		matrixStack.func_227865_b_();
	}

	/**
	 * Packs two overlay coordinates: the white-flash progress, which getWhiteOverlayProgress keeps
	 * at 0 here, and a red-tint flag that is set while hurtTime is above zero.
	 */
	public static int getOverlayCoords(BookEntity entity, float whiteOverlayProgress) {
		return OverlayTexture.func_229201_a_(OverlayTexture.func_229199_a_(whiteOverlayProgress), OverlayTexture.func_229202_a_(entity.hurtTime > 0));
	}

	/**
	 * Returning 0 means the white flash never shows unless a subclass overrides this.
	 */
	protected float getWhiteOverlayProgress(BookEntity entity, float partialTicks) {
		return 0.0F;
	}

	@Override
	public ResourceLocation func_110775_a(BookEntity entity) {
		ItemStack itemstack = entity.getItem();
		if (itemstack.func_77973_b() == null) {
			return this.linkingTexture;
		}
		return itemstack.func_77973_b() instanceof DescriptiveBookItem ? this.descTexture : this.linkingTexture;
	}

	@Override
	protected boolean func_177070_b(BookEntity entity) {
		return super.func_177070_b(entity) && entity == this.field_76990_c.field_147941_i;
	}
}

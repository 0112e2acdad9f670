/*
 * Draws a book model on a display block whose state says it holds an item, using one fixed pose
 * turned only by the block's facing, and floats the loot table name above the block when the
 * display's item stack is empty. Each render call transforms the stack, draws the model with a
 * texture that getBookTexture picks from the held stack, then draws the label text.
 */
package com.lanrilix.mystcraft2.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.lanrilix.mystcraft2.common.block.BookDisplayBlock;
import com.lanrilix.mystcraft2.common.item.DescriptiveBookItem;
import com.lanrilix.mystcraft2.common.tileentities.BookDisplayTileEntity;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.model.BookModel;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BookDisplayRenderer extends TileEntityRenderer<BookDisplayTileEntity> {

	/**
	 * One model instance is shared by all blocks this renderer draws, which is why its pose is
	 * reset before every draw.
	 */
	private final BookModel	  bookModel		 = new BookModel();
	private final ResourceLocation descTexture	 = new ResourceLocation("mystcraft2", "textures/entity/descriptive_book.png");
	private final ResourceLocation linkingTexture =
		new ResourceLocation("mystcraft2", "textures/entity/linking_book.png");

	public BookDisplayRenderer(TileEntityRendererDispatcher dispatch) {
		super(dispatch);
	}

	@Override
	public void func_225616_a_(BookDisplayTileEntity entity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer,
							   int packedlight, int overlay) {

		BlockState blockstate = entity.func_195044_w();
		if (blockstate.func_177229_b(BookDisplayBlock.HAS_ITEM)) {
			matrixStack.func_227860_a_();
			// The book sits at 0.55 high in the block centre, slightly above the 0.5 used for x
			// and z.
			matrixStack.func_227861_a_(0.5, 0.55, 0.5);
			// Only the yaw varies between blocks; it comes from the FACING property and is negated
			// below, while the 67.5 degree tilt and 180 degree flip are the same for every block.
			final float angle = blockstate.func_177229_b(BookDisplayBlock.FACING).func_176746_e().func_185119_l();
			matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-angle));
			matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(67.5F));
			matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(180.0F));
			// This shift comes after the rotations, so its 0.125 moves the book along the rotated
			// axis, not straight up.
			matrixStack.func_227861_a_(0.0, 0.125, 0.0);
			bookModel.func_228247_a_(0, 0, 0, 1.1f);
			bookModel.func_228249_b_(matrixStack, buffer.getBuffer(bookModel.func_228282_a_(getBookTexture(entity.getItem()))), packedlight,
									 overlay, 1.0f, 1.0f, 1.0f, 1.0f);
			matrixStack.func_227865_b_();
		}

		final ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
		// The label is drawn only for a non-null loot table, an empty item stack, and a local
		// player in creative or spectator mode.
		if (entity.getLootTable() != null && entity.getItem().func_190926_b() && (player.func_184812_l_() || player.func_175149_v())) {
			final FontRenderer fontrenderer = this.field_228858_b_.field_147557_n;
			// Show the loot table name to creative and spectator players
			matrixStack.func_227860_a_();
			matrixStack.func_227861_a_(0.5, 0.8, 0.5);
			matrixStack.func_227863_a_(this.field_228858_b_.field_217666_g.func_227995_f_());
			// Text is scaled down to 1/40 of a block per unit, with x and y negated.
			matrixStack.func_227862_a_(-0.025F, -0.025F, 0.025F);
			Matrix4f matrix4f = matrixStack.func_227866_c_().func_227870_a_();
			String text = entity.getLootTable().toString();
			float opacity = Minecraft.func_71410_x().field_71474_y.func_216840_a(0.25f);
			// The opacity is scaled to 0..255 and shifted into the top byte; for example 0.25
			// becomes 63, i.e. 0x3F000000.
			int alpha = (int)(opacity * 255) << 24;
			// A negative half width centres the text on the block, so a 40-wide string starts at
			// -20.
			float width = -fontrenderer.func_78256_a(text) / 2;
			// The first pass is the faint 0x20 draw carrying the computed background value; the
			// second is opaque with a background of 0 at the same position.
			fontrenderer.func_228079_a_(text, width, 0, 0x20FFFFFF, false, matrix4f, buffer, false, alpha, overlay);
			fontrenderer.func_228079_a_(text, width, 0, 0xFFFFFFFF, false, matrix4f, buffer, false, 0, overlay);
			matrixStack.func_227865_b_();
		}
	}

	/**
	 * A null item or any non-descriptive item gives the linking texture; only a
	 * DescriptiveBookItem gets the descriptive one.
	 */
	private ResourceLocation getBookTexture(ItemStack itemstack) {
		if (itemstack.func_77973_b() == null) { return linkingTexture; }
		if (itemstack.func_77973_b() instanceof DescriptiveBookItem) { return descTexture; }
		return linkingTexture;
	}

}

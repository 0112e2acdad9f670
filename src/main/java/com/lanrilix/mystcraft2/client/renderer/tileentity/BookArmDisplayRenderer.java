/*
 * Draws the book model on an arm display block whose state says it holds an item, placing and
 * turning it by the block's attach face and facing, and floats the loot table name above the block
 * when the display's item stack is empty. Each render call first picks a translation and three
 * angles from the state, then draws the model with a texture that getBookTexture picks from the
 * held stack, and finally draws the label text.
 */
package com.lanrilix.mystcraft2.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.lanrilix.mystcraft2.common.block.BookArmDisplayBlock;
import com.lanrilix.mystcraft2.common.item.DescriptiveBookItem;
import com.lanrilix.mystcraft2.common.tileentities.BookArmDisplayTileEntity;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.model.BookModel;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BookArmDisplayRenderer extends TileEntityRenderer<BookArmDisplayTileEntity> {

	/**
	 * One model instance serves every block this renderer draws, so its pose is set again before
	 * each draw instead of being kept per block.
	 */
	private final BookModel	  bookModel		 = new BookModel();
	private final ResourceLocation descTexture	 = new ResourceLocation("mystcraft2", "textures/entity/descriptive_book.png");
	private final ResourceLocation linkingTexture =
		new ResourceLocation("mystcraft2", "textures/entity/linking_book.png");

	public BookArmDisplayRenderer(TileEntityRendererDispatcher dispatch) {
		super(dispatch);
	}

	/**
	 * The two drawing steps are independent: the book depends only on the HAS_ITEM state property,
	 * while the label depends on the loot table, an empty item stack and the local player's mode.
	 */
	@Override
	public void func_225616_a_(BookArmDisplayTileEntity entity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer,
							   int packedlight, int overlay) {

		BlockState blockstate = entity.func_195044_w();
		if (blockstate.func_177229_b(BookArmDisplayBlock.HAS_ITEM)) {
			float xrot, yrot, zrot;
			// The translations start at the block centre (0.5, 0.5, 0.5), and each attach case
			// below overrides only the height.
			float xtrans = 0.5f, ztrans = 0.5f, ytrans = 0.5f;
			xrot = yrot = zrot = 0;
			// FLOOR and WALL have their own cases; every other attach value falls to the default
			// case, which draws the book flipped.
			switch (blockstate.func_177229_b(BookArmDisplayBlock.field_196366_M)) {
				case FLOOR:
					ytrans = 0.6f;
					xrot = 0;
					zrot = 115;
					// On the floor the yaw follows the block's facing property, negated, so the
					// book turns with the block while keeping a 115 degree tilt.
					yrot = -blockstate.func_177229_b(BookArmDisplayBlock.field_185512_D).func_176746_e().func_185119_l();
					break;
				case WALL:
					ytrans = 0.3f;
					xrot = 0;
					zrot = 30;
					yrot = 0f;
					// On a wall the yaw is fixed per facing instead of being derived, and every
					// facing also flips the book by 180 degrees on the x rotation.
					switch (blockstate.func_177229_b(BookArmDisplayBlock.field_185512_D)) {
						case EAST:
							xrot = 180.0f;
							break;
						case WEST:
							yrot = 180.0f;
							xrot = 180.0f;
							break;
						case SOUTH:
							yrot = -90.0f;
							xrot = 180.0f;
							break;
						// Any facing other than EAST, WEST or SOUTH lands here and gets a yaw of
						// 90.
						default:
							yrot = 90.0f;
							xrot = 180.0f;
							break;
					}
					break;
				default:
					// Mirrors the height within the block; with a starting value of 0.5 this gives
					// 1 - 0.5 = 0.5, so the height stays the same.
					ytrans = 1 - ytrans;
					xrot = 180;
					zrot = -90;
					yrot = -blockstate.func_177229_b(BookArmDisplayBlock.field_185512_D).func_176746_e().func_185119_l();
					break;
			}
			matrixStack.func_227860_a_();
			matrixStack.func_227861_a_(xtrans, ytrans, ztrans);
			// The rotations are applied in the order yaw, z, then x, and this order matters
			// because rotations do not commute; swapping them would point the book elsewhere for
			// the same angles.
			matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(yrot));
			matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(zrot));
			matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(xrot));
			bookModel.func_228247_a_(0, 0, 0, 1.1f);
			bookModel.func_228249_b_(matrixStack, buffer.getBuffer(bookModel.func_228282_a_(getBookTexture(entity.getItem()))), packedlight,
									 overlay, 1.0f, 1.0f, 1.0f, 1.0f);
			matrixStack.func_227865_b_();
		}

		final ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
		// The loot table check comes first, so getItem and the player's mode are only consulted
		// when a loot table is set.
		if (entity.getLootTable() != null && entity.getItem().func_190926_b() && (player.func_184812_l_() || player.func_175149_v())) {
			final FontRenderer fontrenderer = this.field_228858_b_.field_147557_n;
			// Show the loot table name to creative and spectator players
			matrixStack.func_227860_a_();
			matrixStack.func_227861_a_(0.5, 0.8, 0.5);
			matrixStack.func_227863_a_(this.field_228858_b_.field_217666_g.func_227995_f_());
			// Shrinks text units to 1/40 of a block, with x and y negated.
			matrixStack.func_227862_a_(-0.025F, -0.025F, 0.025F);
			Matrix4f matrix4f = matrixStack.func_227866_c_().func_227870_a_();
			String text = entity.getLootTable().toString();
			float opacity = Minecraft.func_71410_x().field_71474_y.func_216840_a(0.25f);
			// Puts the opacity into the top byte of an int; for example 0.25 gives (int)(63.75) =
			// 63, i.e. 0x3F000000.
			int alpha = (int)(opacity * 255) << 24;
			// Starting at minus half the text width centres the string on the block; a 40-wide
			// string starts at -20.
			float width = -fontrenderer.func_78256_a(text) / 2;
			// The text is drawn twice at the same spot, first with a faint 0x20 colour and the
			// computed background value, then fully opaque with a background of 0.
			fontrenderer.func_228079_a_(text, width, 0, 0x20FFFFFF, false, matrix4f, buffer, false, alpha, overlay);
			fontrenderer.func_228079_a_(text, width, 0, 0xFFFFFFFF, false, matrix4f, buffer, false, 0, overlay);
			matrixStack.func_227865_b_();
		}
	}

	/**
	 * A null item and any item that is not a DescriptiveBookItem both fall back to the linking
	 * texture, so only descriptive books get the descriptive texture.
	 */
	private ResourceLocation getBookTexture(ItemStack itemstack) {
		if (itemstack.func_77973_b() == null) { return linkingTexture; }
		if (itemstack.func_77973_b() instanceof DescriptiveBookItem) { return descTexture; }
		return linkingTexture;
	}

}

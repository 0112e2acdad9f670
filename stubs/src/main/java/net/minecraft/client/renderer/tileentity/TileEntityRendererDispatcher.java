// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class TileEntityRendererDispatcher {
	public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
	private final Map<TileEntityType<?>, TileEntityRenderer<?>> renderers = new HashMap<>();
	public final FontRenderer field_147557_n = new FontRenderer();
	public final ActiveRenderInfo field_217666_g = new ActiveRenderInfo();

	public <T extends TileEntity> void register(TileEntityType<T> type, TileEntityRenderer<? super T> renderer) {
		renderers.put(type, renderer);
	}

	@SuppressWarnings("unchecked")
	public <T extends TileEntity> TileEntityRenderer<? super T> getRenderer(T tileEntity) {
		return (TileEntityRenderer<? super T>) renderers.get(tileEntity.func_200662_C());
	}

	/** Draws the tile entity with its renderer at full light and no overlay. */
	public <T extends TileEntity> void render(T tileEntity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
		TileEntityRenderer<? super T> renderer = getRenderer(tileEntity);
		// The game skips a tile entity that has no renderer, where this stub throws.
		if (renderer == null) throw new IllegalStateException("No renderer for " + tileEntity.func_200662_C().getRegistryName());
		// Unlike the game, this does not check render distance or move the pose to the block's
		// position first.
		renderer.func_225616_a_(tileEntity, partialTicks, matrixStack, buffer, 0xF000F0, OverlayTexture.field_229196_a_);
	}
}

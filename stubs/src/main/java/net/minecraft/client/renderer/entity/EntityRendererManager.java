// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3d;

public class EntityRendererManager {
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private final FontRenderer font;
	private final ActiveRenderInfo camera;
	public Entity field_147941_i;

	public EntityRendererManager(FontRenderer font, ActiveRenderInfo camera) {
		this.font = font;
		this.camera = camera;
	}

	public <T extends Entity> void register(EntityType<T> type, EntityRenderer<? super T> renderer) {
		renderers.put(type, renderer);
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
		return (EntityRenderer<? super T>) renderers.get(entity.func_200600_R());
	}

	/**
	 * Unlike the game's render call, this takes no world position and draws no shadow or fire:
	 * only the renderer's offset is applied, and the yaw is the current one rather than one
	 * blended by partialTicks.
	 */
	public <T extends Entity> void render(T entity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light) {
		EntityRenderer<? super T> renderer = getRenderer(entity);
		if (renderer == null) throw new IllegalStateException("No renderer for " + entity.func_200600_R().getRegistryName());
		Vector3d offset = renderer.func_225627_b_(entity, partialTicks);
		matrixStack.func_227860_a_();
		matrixStack.func_227861_a_(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
		renderer.func_225623_a_(entity, entity.field_70177_z, partialTicks, matrixStack, buffer, light);
		matrixStack.func_227865_b_();
	}

	public Quaternion func_229098_b_() {
		return camera.func_227995_f_();
	}

	public double func_229099_b_(Entity entity) {
		return entity.func_213303_ch().func_72436_e(camera.func_216785_c());
	}

	public FontRenderer getFontRenderer() {
		return font;
	}
}

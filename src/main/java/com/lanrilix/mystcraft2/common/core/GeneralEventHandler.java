/*
 * Holds two static event listeners that share no state. The client-only screen listener adds three
 * entries to the main-menu splash list the first time the main menu opens. The dimension listener
 * reads the server's ageRespawnBehavior setting and, unless it is NONE, calls func_242111_a with a
 * dimension and position when a player enters or leaves a Mystcraft dimension. That listener casts
 * the event's player to ServerPlayerEntity, so it relies on the event only reaching it with
 * server-side players.
 */
package com.lanrilix.mystcraft2.common.core;

import com.lanrilix.mystcraft2.common.helpers.DimensionHelpers;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.util.Splashes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class GeneralEventHandler {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onScreenShown(GuiOpenEvent event) {
		// Every screen other than the main menu is ignored.
		if (!(event.getGui() instanceof MainMenuScreen)) return;
		@SuppressWarnings("unchecked")
		List<String> splashes = ObfuscationReflectionHelper.getPrivateValue(Splashes.class, Minecraft.func_71410_x().func_213269_at(), "field_215280_c");
		// The list is reached by reflection and changed in place, so the first added entry serves
		// as a marker; without this check each return to the main menu would append all three
		// entries again.
		if (splashes.contains("Here we go A-Gehn!")) return;
		splashes.add("Here we go A-Gehn!");
		splashes.add("Teaching a robot to throw a dart while blindfolded at a target of unknown size that's at the bottom of a network of hollow tree roots");
		splashes.add("The ending has not yet been written");
	}

	@SubscribeEvent
	public static void playerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		MystConfig.AgeRespawnBehavior behavior = MystConfig.SERVER.ageRespawnBehavior.get();
		if (behavior == MystConfig.AgeRespawnBehavior.NONE) return;
		ServerPlayerEntity spe = (ServerPlayerEntity) event.getPlayer();
		// Entering a Mystcraft dimension uses the destination and current position for every
		// non-NONE behavior, including a move from one Mystcraft dimension to another. Only a move
		// out to a non-Mystcraft dimension reaches the second branch, where CLEAR passes
		// World.field_234918_g_ with a null position and SET_ENTER_SET_LEAVE passes the
		// destination and current position.
		if (DimensionHelpers.isMystcraftDimension(spe.field_71133_b, event.getTo())) {
			spe.func_242111_a(event.getTo(), spe.func_233580_cy_(), 0.0F, true, true);
		} else if (DimensionHelpers.isMystcraftDimension(spe.field_71133_b, event.getFrom())) {
			if (behavior == MystConfig.AgeRespawnBehavior.SET_ENTER_CLEAR_LEAVE) {
				spe.func_242111_a(World.field_234918_g_, null, 0.0F, true, true);
			} else if (behavior == MystConfig.AgeRespawnBehavior.SET_ENTER_SET_LEAVE) {
				spe.func_242111_a(event.getTo(), spe.func_233580_cy_(), 0.0F, true, true);
			}
		}
	}
}

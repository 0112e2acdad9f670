/*
 * Declares the advancement trigger whose id is mystcraft2:enter_myst_dimension_safely; callers
 * share the static INSTANCE, and func_192163_a hands back that fixed id.
 */
package com.lanrilix.mystcraft2.common.advancements;

import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.util.ResourceLocation;

public class TriggerEnterMystDimensionSafely implements ICriterionTrigger {

	public static final TriggerEnterMystDimensionSafely INSTANCE = new TriggerEnterMystDimensionSafely();

	private static final ResourceLocation ID = new ResourceLocation("mystcraft2", "enter_myst_dimension_safely");

	@Override
	public ResourceLocation func_192163_a() {
		return ID;
	}

}

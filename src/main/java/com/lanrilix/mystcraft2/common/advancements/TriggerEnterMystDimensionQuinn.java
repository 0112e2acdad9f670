/*
 * Declares the advancement trigger whose id is mystcraft2:enter_myst_dimension_quinn; callers
 * share the static INSTANCE, and func_192163_a hands back that fixed id.
 */
package com.lanrilix.mystcraft2.common.advancements;

import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.util.ResourceLocation;

public class TriggerEnterMystDimensionQuinn implements ICriterionTrigger {

	public static final TriggerEnterMystDimensionQuinn INSTANCE = new TriggerEnterMystDimensionQuinn();

	private static final ResourceLocation ID = new ResourceLocation("mystcraft2", "enter_myst_dimension_quinn");

	@Override
	public ResourceLocation func_192163_a() {
		return ID;
	}

}

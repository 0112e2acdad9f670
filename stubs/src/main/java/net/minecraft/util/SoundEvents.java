// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util;

public class SoundEvents {
	public static final SoundEvent field_187620_cL = of("entity.item_frame.add_item");
	public static final SoundEvent field_187623_cM = of("entity.item_frame.break");
	public static final SoundEvent field_187626_cN = of("entity.item_frame.place");
	public static final SoundEvent field_187629_cO = of("entity.item_frame.remove_item");
	public static final SoundEvent field_187632_cP = of("entity.item_frame.rotate_item");

	private static SoundEvent of(String name) { return new SoundEvent(new ResourceLocation(name)); }
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/** Only the class, as an owner of data parameter ids. */
public abstract class ItemFrameEntity extends Entity {
	protected ItemFrameEntity(EntityType<? extends ItemFrameEntity> type, World world) {
		super(type, world);
	}
}

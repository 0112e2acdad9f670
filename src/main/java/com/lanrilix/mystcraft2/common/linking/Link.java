package com.lanrilix.mystcraft2.common.linking;

import com.lanrilix.mystcraft2.api.linking.ILinkInfo;
import com.lanrilix.mystcraft2.common.helpers.DimensionHelpers;
import com.lanrilix.mystcraft2.common.helpers.EntityHelpers;

import javax.annotation.Nonnull;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Link {

	private static final Logger LOGGER = LogManager.getLogger();

	/**
	 * Sends the given entity to the given link
	 * @param entity - The target entity to be linked
	 * @param info - Additional information about how to link this entity
	 * @return If the linking succeeded
	 */
	public static boolean linkEntityIfPermitted(@Nonnull Entity entity, @Nonnull ILinkInfo info) {
		// The permission check runs first, so a refused link never reaches the teleport.
		if (!isLinkPermitted(entity, info)) return false;
		return linkEntity(entity, info);
	}

	/**
	 * Determines if a link from this dimension will be permitted
	 * @param entity - The entity to do the linking
	 * @return If the link is permitted for this entity
	 */
	public static boolean isLinkPermitted(@Nonnull Entity entity, @Nonnull ILinkInfo info) {
		// A link into the dimension the entity is already in is refused.
		if (EntityHelpers.getDimension(entity) == info.getDimensionId()) return false;
		// check "can change dimensions" flag:
		if (!entity.func_184222_aU() && EntityHelpers.getDimension(entity) != info.getDimensionId()) return false;
		return true;
	}

	/**
	 * This skips the same-dimension check that isLinkPermitted makes. Each early return logs its
	 * reason at debug level and reports false.
	 */
	public static boolean linkEntity(@Nonnull Entity entity, @Nonnull ILinkInfo info) {
		LOGGER.debug("Attempting to link entity '" + entity.func_200200_C_().getString() + "' to dimension " + info.getDimensionId().toString());
		// check "can change dimensions" flag:
		if (!entity.func_184222_aU() && (EntityHelpers.getDimension(entity) != info.getDimensionId())) {
			LOGGER.debug("Cancelled attempted link; target is banned from changing dimensions");
			return false;
		}
		if (entity.func_184102_h() == null) {
			LOGGER.debug("Cancelled attempted link, could not get ahold of a server instance");
			return false;
		}
		// The destination world is found by the link's dimension key. A missing registration gives
		// null and cancels the link.
		ServerWorld destinationWorld = entity.func_184102_h().func_71218_a(info.getDimensionId());
		if (destinationWorld == null) {
			LOGGER.debug("Cancelled attempted link, cannot find world registration.");
			return false;
		}
		if (destinationWorld.field_72995_K) {
			LOGGER.debug("Cancelled attempted link, cannot link from the client");
			return false;
		}
		BlockPos destinationPos = getDestinationPos(destinationWorld, info);
		// A link with no stored yaw keeps the entity's current facing.
		Float yaw = info.getYaw();
		if (yaw == null) {
			yaw = entity.field_70177_z;
		}

		// Players move through their own call, which takes the destination world. Other entities
		// change world first when it differs, then get yaw and position set directly. Adding 0.5
		// centres x and z in the block: block x 10 becomes 10.5, while y stays as is.
		if (entity instanceof ServerPlayerEntity) {
			((ServerPlayerEntity) entity).func_200619_a(destinationWorld, destinationPos.func_177958_n() + 0.5, destinationPos.func_177956_o(), destinationPos.func_177952_p() + 0.5, yaw, entity.field_70125_A);
		} else {
			if (entity.field_70170_p != destinationWorld) entity = entity.changeDimension(destinationWorld, new ITeleporter() {});
			if (entity == null) return false;
			entity.field_70177_z = yaw;
			entity.func_223102_j(destinationPos.func_177958_n() + 0.5, destinationPos.func_177956_o(), destinationPos.func_177952_p() + 0.5);
		}
		return true;
	}

	// Falls back from the link's own position to the dimension's spawn point, then to the world spawn
	private static BlockPos getDestinationPos(@Nonnull ServerWorld destinationWorld, ILinkInfo info) {
		BlockPos destinationPos = info.getDestinationPos();
		if (destinationPos != null) return destinationPos;
		destinationPos = DimensionHelpers.getSpawnPoint(destinationWorld);
		if (destinationPos != null) return destinationPos;
		return destinationWorld.func_241135_u_();
	}
}

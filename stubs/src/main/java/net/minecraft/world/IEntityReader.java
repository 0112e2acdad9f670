// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.world;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;

public interface IEntityReader {
	List<? extends PlayerEntity> func_217369_A();

	<T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box);

	/** Nearest player passing the predicate within distance (any distance when negative). */
	default PlayerEntity func_190525_a(double x, double y, double z, double distance, Predicate<Entity> predicate) {
		PlayerEntity best = null;
		double bestSq = 0;
		for (PlayerEntity player : func_217369_A()) {
			double sq = player.func_70092_e(x, y, z);
			if ((predicate == null || predicate.test(player)) && (distance < 0 || sq < distance * distance) && (best == null || sq < bestSq)) {
				best = player;
				bestSq = sq;
			}
		}
		return best;
	}

	/** Nearest non-spectator; with creativePlayers true creative players are left out too. */
	default PlayerEntity func_217366_a(double x, double y, double z, double distance, boolean creativePlayers) {
		return func_190525_a(x, y, z, distance, e -> !((PlayerEntity) e).func_175149_v() && !(creativePlayers && ((PlayerEntity) e).func_184812_l_()));
	}
}

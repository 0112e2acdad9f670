package com.lanrilix.mystcraft2.common.core;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class MystConfig {

	/**
	 * What happens to a player's respawn point on entering and leaving an age.
	 */
	public enum AgeRespawnBehavior {
		NONE, SET_ENTER_CLEAR_LEAVE, SET_ENTER_SET_LEAVE
	}

	/**
	 * When a display with a pending loot table fills itself. The CREATIVE modes hold the loot back
	 * while the nearest player is in creative or spectator mode; only CREATIVE_LOCK keeps it back
	 * for good.
	 */
	public enum TreasureGenerationMode {
		NEVER, ALWAYS, CREATIVE_LOCK, CREATIVE_SKIP
	}

	public static class Server {
		public final ForgeConfigSpec.EnumValue<AgeRespawnBehavior> ageRespawnBehavior;
		public final ForgeConfigSpec.EnumValue<TreasureGenerationMode> treasureGenMode;

		Server(ForgeConfigSpec.Builder builder) {
			ageRespawnBehavior = builder.comment("Respawn point changes on entering and leaving an age").defineEnum("ageRespawnBehavior", AgeRespawnBehavior.NONE);
			treasureGenMode = builder.comment("When treasure displays fill from their loot tables").defineEnum("treasureGenMode", TreasureGenerationMode.CREATIVE_SKIP);
		}
	}

	public static final Server SERVER;
	public static final ForgeConfigSpec serverSpec;
	public static final ForgeConfigSpec clientSpec = new ForgeConfigSpec.Builder().build();

	static {
		Pair<Server, ForgeConfigSpec> server = new ForgeConfigSpec.Builder().configure(Server::new);
		SERVER = server.getLeft();
		serverSpec = server.getRight();
	}

}

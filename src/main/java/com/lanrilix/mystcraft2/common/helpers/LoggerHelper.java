/*
 * Logs an error only the first time a given identifier is seen, using a static set of identifiers
 * for the JVM's lifetime.
 */
package com.lanrilix.mystcraft2.common.helpers;

import com.lanrilix.mystcraft2.MystcraftMod;

import java.util.HashSet;

public class LoggerHelper {

	private static HashSet<String> onceLimiter = new HashSet<>();

	public static void errorOnce(String identifier, String message) {
		// add returns false for a known identifier, so later calls with that identifier are
		// dropped even if the message differs.
		if (onceLimiter.add(identifier)) {
			MystcraftMod.LOGGER.error(message);
		}
	}

}

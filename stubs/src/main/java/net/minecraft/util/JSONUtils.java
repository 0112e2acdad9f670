// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util;

import com.google.gson.*;

public class JSONUtils {
	/**
	 * True for any primitive here, number or boolean included; the game's version requires a
	 * string.
	 */
	public static boolean func_151201_f(JsonObject json, String member) {
		return json.has(member) && json.get(member).isJsonPrimitive();
	}

	private static JsonElement get(JsonObject json, String member, boolean string) {
		JsonElement e = json.get(member);
		if (e == null || !e.isJsonPrimitive() || (string ? !e.getAsJsonPrimitive().isString() : !e.getAsJsonPrimitive().isNumber())) throw new JsonSyntaxException("Expected " + member + " to be a " + (string ? "string" : "number") + ", was " + e);
		return e;
	}

	public static String func_151200_h(JsonObject json, String member) { return get(json, member, true).getAsString(); }
	public static float func_151217_k(JsonObject json, String member) { return get(json, member, false).getAsFloat(); }
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.loot;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

public interface ILootSerializer<T> {
	void func_230424_a_(JsonObject json, T value, JsonSerializationContext context);

	T func_230423_a_(JsonObject json, JsonDeserializationContext context);
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.loot;

import com.google.gson.*;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.loot.functions.ILootFunction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** Loads each table from data/<namespace>/loot_tables/<path>.json on the classpath the first time it is asked for. */
public class LootTableManager {
	private static final Logger LOGGER = LogManager.getLogger();
	public static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping()
		.registerTypeAdapter(LootTable.class, new Adapter())
		.registerTypeHierarchyAdapter(ILootFunction.class, new Adapter())
		.create();
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	public LootTable func_186521_a(ResourceLocation id) {
		// Missing and unparsable tables are cached as the empty table on first request; the game
		// instead builds every table when data packs load.
		return tables.computeIfAbsent(id, LootTableManager::load);
	}

	private static LootTable load(ResourceLocation id) {
		String path = "data/" + id.func_110624_b() + "/loot_tables/" + id.func_110623_a() + ".json";
		InputStream in = LootTableManager.class.getClassLoader().getResourceAsStream(path);
		if (in == null) {
			LOGGER.warn("No loot table {}", id);
			return LootTable.field_186464_a;
		}
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return GSON.fromJson(reader, LootTable.class);
		} catch (Exception e) {
			LOGGER.error("Couldn't parse loot table {}: {}", id, e.toString());
			return LootTable.field_186464_a;
		}
	}

	public static JsonElement func_215301_a(LootTable table) {
		return GSON.toJsonTree(table);
	}

	private static class Adapter implements JsonSerializer<Object>, JsonDeserializer<Object> {
		@Override
		public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
			JsonObject object = json.getAsJsonObject();
			if (type == LootTable.class) return LootTable.read(object, context);
			ResourceLocation id = new ResourceLocation(object.get("function").getAsString());
			LootFunctionType functionType = Registry.field_239694_aZ_.func_82594_a(id);
			if (functionType == null) throw new JsonSyntaxException("Unknown loot function '" + id + "'");
			return functionType.getSerializer().func_230423_a_(object, context);
		}

		@Override
		@SuppressWarnings({"unchecked", "rawtypes"})
		public JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
			if (value instanceof LootTable) return ((LootTable) value).write(context);
			LootFunctionType functionType = ((ILootFunction) value).func_230425_b_();
			JsonObject json = new JsonObject();
			json.addProperty("function", Registry.field_239694_aZ_.func_177774_c(functionType).toString());
			((ILootSerializer) functionType.getSerializer()).func_230424_a_(json, value, context);
			return json;
		}
	}
}

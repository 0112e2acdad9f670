// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util.text;

import com.google.gson.JsonParser;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

/** Translated through assets/<namespace>/lang/en_us.json on the classpath, the namespace being a part of the key
 * ("item.mystcraft2.link_book"); an unknown key shows as itself. */
public class TranslationTextComponent implements ITextComponent {
	private static final Map<String, Map<String, String>> LANGS = new HashMap<>();
	private final String key;

	public TranslationTextComponent(String key) { this.key = key; }

	public String getString() {
		String text = key;
		for (String namespace : key.split("\\.")) text = lang(namespace).getOrDefault(key, text);
		return text;
	}

	public String toString() { return getString(); }

	private static synchronized Map<String, String> lang(String namespace) {
		return LANGS.computeIfAbsent(namespace, ns -> {
			Map<String, String> table = new HashMap<>();
			InputStream in = TranslationTextComponent.class.getResourceAsStream("/assets/" + ns + "/lang/en_us.json");
			if (in != null) {
				try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
					JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> table.put(e.getKey(), e.getValue().getAsString()));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
			return table;
		});
	}
}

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
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	public String getString() {
		String pattern = key;
		for (String namespace : key.split("\\.")) pattern = lang(namespace).getOrDefault(key, pattern);
		Object[] shown = new Object[args.length];
		for (int i = 0; i < args.length; i++) shown[i] = args[i] instanceof ITextComponent ? ((ITextComponent) args[i]).getString() : args[i];
		try {
			return String.format(pattern, shown);
		} catch (IllegalFormatException e) {
			return pattern;
		}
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

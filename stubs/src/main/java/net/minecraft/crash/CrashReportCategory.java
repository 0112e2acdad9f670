// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.crash;

import java.util.ArrayList;
import java.util.List;

/** A titled section of a crash report: one "name: value" line per detail. */
public class CrashReportCategory {
	private final String name;
	private final List<String> details = new ArrayList<>();

	public CrashReportCategory(String name) {
		this.name = name;
	}

	public CrashReportCategory func_71507_a(String key, Object value) {
		details.add(key + ": " + value);
		return this;
	}

	@Override
	public String toString() {
		return "-- " + name + " --\n" + String.join("\n", details);
	}
}

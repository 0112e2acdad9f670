// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util;

import javax.annotation.Nullable;

public class ResourceLocation {
	private final String namespace;
	private final String path;

	public ResourceLocation(String location) {
		this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "", location.substring(location.indexOf(':') + 1));
	}

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace.isEmpty() ? "minecraft" : namespace;
		this.path = path;
		// Bad characters throw IllegalArgumentException here, where the game throws its own
		// ResourceLocationException.
		if (!this.namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9/._-]*")) throw new IllegalArgumentException("Non [a-z0-9/._-] character in resource location: " + this);
	}

	@Nullable
	public static ResourceLocation func_208304_a(String location) {
		try {
			return new ResourceLocation(location);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public String func_110623_a() { return path; }
	public String func_110624_b() { return namespace; }
	public String toString() { return namespace + ":" + path; }
	public boolean equals(Object o) { return o instanceof ResourceLocation && toString().equals(o.toString()); }
	public int hashCode() { return toString().hashCode(); }
}

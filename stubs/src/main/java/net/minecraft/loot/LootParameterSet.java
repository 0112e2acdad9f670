// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.loot;

import com.google.common.collect.ImmutableSet;
import java.util.Set;

/** The parameters a context built for this set must carry; others may be added freely. */
public class LootParameterSet {
	private final Set<LootParameter<?>> required;

	public LootParameterSet(LootParameter<?>... required) {
		this.required = ImmutableSet.copyOf(required);
	}

	public Set<LootParameter<?>> getRequired() {
		return required;
	}
}

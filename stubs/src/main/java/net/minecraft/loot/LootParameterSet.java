// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.loot;

import java.util.Set;
import javax.annotation.Nullable;

/** The parameters a context built for this set must carry, and the others it may carry (null: any). */
public class LootParameterSet {
	private final Set<LootParameter<?>> required;
	@Nullable
	private final Set<LootParameter<?>> optional;

	public LootParameterSet(Set<LootParameter<?>> required, @Nullable Set<LootParameter<?>> optional) {
		this.required = required;
		this.optional = optional;
	}

	public Set<LootParameter<?>> getRequired() {
		return required;
	}

	public boolean isAllowed(LootParameter<?> parameter) {
		return optional == null || required.contains(parameter) || optional.contains(parameter);
	}
}

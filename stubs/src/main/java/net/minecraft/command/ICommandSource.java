// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.command;

import java.util.UUID;
import net.minecraft.util.text.ITextComponent;

public interface ICommandSource {
	void func_145747_a(ITextComponent message, UUID sender);

	default boolean func_195040_b() {
		return true;
	}
}

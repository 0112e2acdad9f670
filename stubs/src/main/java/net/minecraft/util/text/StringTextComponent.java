// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util.text;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public class StringTextComponent implements ITextComponent {
	private final String text;
	private final Set<TextFormatting> formats = EnumSet.noneOf(TextFormatting.class);

	public StringTextComponent(String text) { this.text = text; }

	public StringTextComponent func_240701_a_(TextFormatting... added) {
		Collections.addAll(formats, added);
		return this;
	}

	public Set<TextFormatting> formats() { return formats; }
	public String getString() { return text; }
	public String toString() { return text; }
}

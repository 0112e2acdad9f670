// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
	static ISelectionContext func_216377_a() {
		return new ISelectionContext() {
		};
	}
}

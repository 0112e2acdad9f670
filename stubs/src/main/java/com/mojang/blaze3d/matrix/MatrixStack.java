// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Quaternion;

/** A stack of poses; each operation multiplies the top pose on the right. */
public class MatrixStack {
	private final Deque<Entry> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.add(new Entry(Matrix4f.identity()));
	}

	public void func_227861_a_(double x, double y, double z) {
		stack.getLast().matrix.mul(Matrix4f.translation((float) x, (float) y, (float) z));
	}

	public void func_227862_a_(float x, float y, float z) {
		stack.getLast().matrix.mul(Matrix4f.scale(x, y, z));
	}

	public void func_227863_a_(Quaternion rotation) {
		stack.getLast().matrix.mul(new Matrix4f(rotation));
	}

	public void func_227860_a_() {
		stack.addLast(new Entry(new Matrix4f(stack.getLast().matrix)));
	}

	public void func_227865_b_() {
		if (stack.size() == 1) throw new IllegalStateException("Pop without push");
		stack.removeLast();
	}

	public Entry func_227866_c_() {
		return stack.getLast();
	}

	public boolean isEmpty() {
		return stack.size() == 1;
	}

	public static final class Entry {
		private final Matrix4f matrix;

		Entry(Matrix4f matrix) {
			this.matrix = matrix;
		}

		public Matrix4f func_227870_a_() {
			return matrix;
		}
	}
}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util.math.vector;

public final class Matrix4f {
	private final float[] m = new float[16];

	public Matrix4f(Matrix4f o) { System.arraycopy(o.m, 0, m, 0, 16); }
	private Matrix4f(float... values) { System.arraycopy(values, 0, m, 0, 16); }

	public Matrix4f(Quaternion q) {
		this(1 - 2 * (q.y * q.y + q.z * q.z), 2 * (q.x * q.y - q.z * q.w), 2 * (q.x * q.z + q.y * q.w), 0,
			2 * (q.x * q.y + q.z * q.w), 1 - 2 * (q.x * q.x + q.z * q.z), 2 * (q.y * q.z - q.x * q.w), 0,
			2 * (q.x * q.z - q.y * q.w), 2 * (q.y * q.z + q.x * q.w), 1 - 2 * (q.x * q.x + q.y * q.y), 0,
			0, 0, 0, 1);
	}

	public static Matrix4f identity() { return scale(1, 1, 1); }
	public static Matrix4f scale(float x, float y, float z) { return new Matrix4f(x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1); }

	public static Matrix4f translation(float x, float y, float z) {
		return new Matrix4f(1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1);
	}

	public float get(int row, int col) { return m[row * 4 + col]; }

	public void mul(Matrix4f o) {
		float[] r = new float[16];
		for (int i = 0; i < 16; i++)
			for (int k = 0; k < 4; k++) r[i] += m[i / 4 * 4 + k] * o.m[k * 4 + i % 4];
		System.arraycopy(r, 0, m, 0, 16);
	}
}

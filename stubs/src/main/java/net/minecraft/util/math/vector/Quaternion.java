// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.util.math.vector;

public final class Quaternion {
	float x, y, z, w;

	public Quaternion(float x, float y, float z, float w) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
	}

	public Quaternion(Vector3f axis, float angle, boolean degrees) {
		if (degrees) angle = (float) Math.toRadians(angle);
		float s = (float) Math.sin(angle / 2);
		this.x = axis.x * s;
		this.y = axis.y * s;
		this.z = axis.z * s;
		this.w = (float) Math.cos(angle / 2);
	}

	public void func_195890_a(Quaternion q) {
		float nx = w * q.x + x * q.w + y * q.z - z * q.y;
		float ny = w * q.y - x * q.z + y * q.w + z * q.x;
		float nz = w * q.z + x * q.y - y * q.x + z * q.w;
		w = w * q.w - x * q.x - y * q.y - z * q.z;
		x = nx;
		y = ny;
		z = nz;
	}
}

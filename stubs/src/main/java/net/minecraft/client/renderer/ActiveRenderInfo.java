// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;

/** The camera sits at the client player's position and looks along its yaw and pitch. */
public class ActiveRenderInfo {
	public Quaternion func_227995_f_() {
		Entity view = view();
		if (view == null) return new Quaternion(0, 0, 0, 1);
		Quaternion rotation = Vector3f.field_229181_d_.func_229187_a_(-view.field_70177_z);
		rotation.func_195890_a(Vector3f.field_229179_b_.func_229187_a_(view.field_70125_A));
		return rotation;
	}

	public Vector3d func_216785_c() {
		Entity view = view();
		return view == null ? Vector3d.field_186680_a : view.func_213303_ch();
	}

	private static Entity view() {
		Minecraft minecraft = Minecraft.func_71410_x();
		return minecraft.field_71439_g == null ? null : minecraft.field_71439_g.mirrored;
	}
}

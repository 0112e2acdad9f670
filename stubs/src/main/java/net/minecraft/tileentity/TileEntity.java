// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
	private final TileEntityType<?> type;
	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	private BlockState cachedState;

	public TileEntity(TileEntityType<?> type) {
		this.type = type;
	}

	public TileEntityType<?> func_200662_C() {
		return type;
	}

	public World func_145831_w() {
		return field_145850_b;
	}

	public BlockPos func_174877_v() {
		return field_174879_c;
	}

	public void func_226984_a_(World world, BlockPos pos) {
		field_145850_b = world;
		field_174879_c = pos.func_185334_h();
	}

	/** The state at the tile entity's position in its world (the last state read without a world). */
	public BlockState func_195044_w() {
		// Reads the world on every call here, while the game keeps the first state it reads until
		// that cache is cleared.
		return field_145850_b == null ? cachedState : field_145850_b.func_180495_p(field_174879_c);
	}

	/**
	 * Empty in this stub; the game's version marks the chunk as needing a save and updates nearby
	 * comparators.
	 */
	public void func_70296_d() {
	}

	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
		cachedState = state;
		field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
	}

	public CompoundNBT func_189515_b(CompoundNBT nbt) {
		ResourceLocation id = type.getRegistryName();
		if (id == null) throw new IllegalStateException(getClass() + " is missing a mapping!");
		nbt.func_74778_a("id", id.toString());
		nbt.func_74768_a("x", field_174879_c.func_177958_n());
		nbt.func_74768_a("y", field_174879_c.func_177956_o());
		nbt.func_74768_a("z", field_174879_c.func_177952_p());
		return nbt;
	}

	public SUpdateTileEntityPacket func_189518_D_() {
		return null;
	}

	public CompoundNBT func_189517_E_() {
		return func_189515_b(new CompoundNBT());
	}

	public void handleUpdateTag(BlockState state, CompoundNBT tag) {
		func_230337_a_(state, tag);
	}

	public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet) {
	}

	public AxisAlignedBB getRenderBoundingBox() {
		return new AxisAlignedBB(field_174879_c, field_174879_c.func_177982_a(1, 1, 1));
	}

	public TileEntity getTileEntity() {
		return this;
	}
}

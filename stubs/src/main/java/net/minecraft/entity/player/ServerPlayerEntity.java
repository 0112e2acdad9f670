// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.block.BlockState;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayerEntity extends PlayerEntity implements ICommandSource {
	public final MinecraftServer field_71133_b;
	private GameType gameType = GameType.SURVIVAL;
	private RegistryKey<World> respawnDimension = World.field_234918_g_;
	private BlockPos respawnPosition;
	private int containerCounter;

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, GameProfile profile) {
		super(world, world.func_241135_u_(), 0, profile);
		field_71133_b = server;
	}

	@Override
	public int getPermissionLevel() {
		return field_71133_b.func_211833_a(func_146103_bH());
	}

	public void func_71033_a(GameType type) {
		gameType = type;
		field_71075_bZ.field_75098_d = type == GameType.CREATIVE;
	}

	@Override
	public boolean func_184812_l_() {
		return gameType == GameType.CREATIVE;
	}

	@Override
	public boolean func_175149_v() {
		return gameType == GameType.SPECTATOR;
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(this, func_213303_ch(), new Vector2f(field_70125_A, field_70177_z), (ServerWorld) field_70170_p, getPermissionLevel(), func_146103_bH().getName(), func_200200_C_(), field_71133_b, this);
	}

	@Override
	public void func_145747_a(ITextComponent message, UUID sender) {
		System.out.println("[chat] " + message.getString());
	}

	/** Closes a container that no longer accepts the player. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_71070_bA != field_71069_bz && !field_71070_bA.func_75145_c(this)) func_71053_j();
	}

	/** Moves the player; into another world it leaves the old one and PlayerChangedDimensionEvent is posted. */
	public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		ServerWorld from = (ServerWorld) field_70170_p;
		func_70012_b(x, y, z, yaw, pitch);
		if (world == from) return;
		from.removeEntity(this);
		field_70170_p = world;
		world.func_217376_c(this);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.func_234923_W_(), world.func_234923_W_()));
	}

	/** Sets the respawn point; a null position clears it back to the overworld spawn. */
	public void func_242111_a(RegistryKey<World> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
		respawnDimension = pos == null ? World.field_234918_g_ : dimension;
		respawnPosition = pos;
	}

	public BlockPos func_241140_K_() {
		return respawnPosition;
	}

	public RegistryKey<World> func_241141_L_() {
		return respawnDimension;
	}

	/** Stand-in: the next window id, 1 to 100. */
	public int nextContainerId() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	/** Stand-in: a right-click with the hand's item in the air; the result stack goes into the hand. */
	public ActionResultType useItem(Hand hand) {
		if (func_175149_v()) return ActionResultType.PASS;
		ItemStack held = func_184586_b(hand);
		int count = held.func_190916_E();
		ActionResult<ItemStack> result = held.func_77973_b().func_77659_a(field_70170_p, this, hand);
		ItemStack stack = result.func_188398_b();
		if (stack != held || stack.func_190916_E() != count) func_184611_a(hand, stack.func_190926_b() ? ItemStack.field_190927_a : stack);
		return result.func_188397_a();
	}

	/** Stand-in: a right-click on a block; the block acts first unless the player sneaks holding something, then the item. */
	public ActionResultType useItemOn(Hand hand, BlockRayTraceResult hit) {
		if (func_175149_v()) return ActionResultType.PASS;
		ItemStack held = func_184586_b(hand);
		if (!func_225608_bj_() || func_184586_b(Hand.MAIN_HAND).func_190926_b() && func_184586_b(Hand.OFF_HAND).func_190926_b()) {
			BlockState state = field_70170_p.func_180495_p(hit.func_216350_a());
			ActionResultType result = state.func_177230_c().func_225533_a_(state, field_70170_p, hit.func_216350_a(), this, hand, hit);
			if (result.func_226246_a_()) return result;
		}
		return held.func_190926_b() ? ActionResultType.PASS : held.func_77973_b().func_195939_a(new ItemUseContext(this, hand, hit));
	}
}

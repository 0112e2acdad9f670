// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
	}

	public Block func_179223_d() {
		return block;
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		return func_195942_a(new BlockItemUseContext(context));
	}

	/** Places the block's state for the context, lets its tile entity read the stack's BlockEntityTag and takes one item. */
	public ActionResultType func_195942_a(BlockItemUseContext context) {
		if (!context.func_196011_b()) return ActionResultType.FAIL;
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		BlockState state = block.func_196258_a(context);
		// Unlike the game, nothing here checks for entities in the way, and no place sound,
		// setPlacedBy call or BlockStateTag handling follows a successful placement.
		if (state == null || !state.func_196955_c(world, pos) || !world.func_180501_a(pos, state, 11)) return ActionResultType.FAIL;
		ItemStack stack = context.func_195996_i();
		TileEntity te = world.func_175625_s(pos);
		CompoundNBT tag = stack.func_77978_p();
		// The game applies this tag only on the server and refuses it for op-only tile entities
		// when the player is not an operator; this stub applies it on either side for anyone.
		if (te != null && tag != null && tag.func_150297_b("BlockEntityTag", 10)) {
			CompoundNBT merged = te.func_189515_b(new CompoundNBT());
			CompoundNBT blockEntityTag = tag.func_74775_l("BlockEntityTag");
			for (String key : blockEntityTag.func_150296_c()) {
				if (!key.equals("x") && !key.equals("y") && !key.equals("z")) merged.func_218657_a(key, blockEntityTag.func_74781_a(key).func_74737_b());
			}
			te.func_230337_a_(state, merged);
			te.func_70296_d();
		}
		PlayerEntity player = context.func_195999_j();
		if (player == null || !player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);
		return ActionResultType.func_233537_a_(world.field_72995_K);
	}

	@Override
	public String func_77658_a() {
		ResourceLocation name = block.getRegistryName();
		return "block." + name.func_110624_b() + "." + name.func_110623_a();
	}
}

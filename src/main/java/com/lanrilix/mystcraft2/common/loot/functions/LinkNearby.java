/*
 * A loot function that writes a link destination into a generated item's link capability. The
 * destination is chosen in priority order. First comes an explicit LINK_TARGET parameter, with an
 * optional LINK_DIRECTION yaw. Next is an anchor entity picked by the configured selector around
 * the loot origin. Last is a spot stepped facingStep blocks out from the source block's facing and
 * dropped onto a floor. The Serializer reads facing_step and anchor_selector from JSON, with
 * defaults of 2 and nearest.
 */
package com.lanrilix.mystcraft2.common.loot.functions;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.lanrilix.mystcraft2.common.entity.LinkAnchorEntity;
import com.lanrilix.mystcraft2.common.linking.ILinkProvider;
import com.lanrilix.mystcraft2.common.linking.LinkInfo;
import com.lanrilix.mystcraft2.common.linking.LinkProvider;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootFunction;
import net.minecraft.loot.LootFunctionType;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.loot.functions.ILootFunction;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

public class LinkNearby extends LootFunction {

	/**
	 * Strategies for picking an anchor entity; the string name is what anchor_selector in JSON
	 * must match.
	 */
	public enum ANCHOR_SELECTOR {
		NEAREST("nearest") {
			@Override
			public LinkAnchorEntity get(ServerWorld world, Random random, Vector3d position) {
				// Looks for the nearest anchor within a range of 64 around the full origin
				// position.
				return LinkAnchorEntity.getNearestAnchor(world, position.field_72450_a, position.field_72448_b, position.field_72449_c, 64);
			}

		},
		RANDOM("random") {
			@Override
			public LinkAnchorEntity get(ServerWorld world, Random random, Vector3d position) {
				AxisAlignedBB aabb = AxisAlignedBB.func_241550_g_(64, 256, 64);
				// The box is shifted only to the origin's x and z; its y offset is 0, so its
				// vertical placement ignores the origin's height.
				aabb = aabb.func_72317_d(position.field_72450_a, 0, position.field_72449_c);
				return LinkAnchorEntity.getRandomAnchor(world, aabb, random);
			}
		};

		private final String name;

		public abstract LinkAnchorEntity get(ServerWorld world, Random random, Vector3d position);

		private ANCHOR_SELECTOR(String name) {
			this.name = name;
		}

		/**
		 * Does a linear scan by exact, case-sensitive name. An unknown name throws
		 * IllegalArgumentException, which fails reading the JSON function.
		 */
		public static ANCHOR_SELECTOR getByName(String name) {
			for (ANCHOR_SELECTOR test : ANCHOR_SELECTOR.values()) {
				if (test.name.equals(name))
					return test;
			}
			throw new IllegalArgumentException("Invalid selection strategy" + name);
		}
	}

	public static class Builder extends LootFunction.Builder<LinkNearby.Builder> {
		private double facingStep = 2.0D;
		private ANCHOR_SELECTOR anchorSelector = ANCHOR_SELECTOR.NEAREST;

		@Override
		protected LinkNearby.Builder func_212826_d_() {
			return this;
		}

		@Override
		public ILootFunction func_216052_b() {
			return new LinkNearby(func_216053_g(), facingStep, anchorSelector);
		}
	}

	public static class Serializer extends LootFunction.Serializer<LinkNearby> {

		@Override
		public void func_230424_a_(JsonObject object, LinkNearby linkLootFunction, JsonSerializationContext serializationContext) {
			super.func_230424_a_(object, linkLootFunction, serializationContext);
			
		}

		@Override
		public LinkNearby func_186530_b(JsonObject object, JsonDeserializationContext context, ILootCondition[] itemCondition) {
			// These defaults apply when a key is absent. For example, {"anchor_selector":"random"}
			// gives a step of 2 and the RANDOM selector.
			double facingStep = 2D;
			ANCHOR_SELECTOR anchorSelector = ANCHOR_SELECTOR.NEAREST;
			if (JSONUtils.func_151201_f(object, "facing_step")) {
				facingStep = JSONUtils.func_151217_k(object, "facing_step");
			}
			if (JSONUtils.func_151201_f(object, "anchor_selector")) {
				anchorSelector = ANCHOR_SELECTOR.getByName(JSONUtils.func_151200_h(object, "anchor_selector"));
			}
			return new LinkNearby(itemCondition, facingStep, anchorSelector);
		}
	}

	private double facingStep = 2.0D;
	private ANCHOR_SELECTOR anchorSelector = ANCHOR_SELECTOR.NEAREST;

	private LinkNearby(ILootCondition[] conditionsIn, double facingStep, ANCHOR_SELECTOR anchorSelector) {
		super(conditionsIn);
		this.facingStep = facingStep;
		this.anchorSelector = anchorSelector;
	}

	@Override
	public LootFunctionType func_230425_b_() {
		return ModLootFunctions.LINK_NEARBY;
	}

	@Override
	public ItemStack func_215859_a(ItemStack stack, LootContext context) {
		ILinkProvider link = stack.getCapability(LinkProvider.LINK_PROVIDER_CAPABILITY).orElse(null);
		// Any stack without the Default link implementation is returned untouched.
		if (link != null && link instanceof LinkProvider.Default) {
			ServerWorld world = context.func_202879_g();
			Vector3d position = null;
			Float yaw = null;
			// An explicit target overrides every other source; the direction parameter is only
			// consulted when a target is present.
			if (context.func_216033_a(ModLootParameters.LINK_TARGET)) {
				position = context.func_216031_c(ModLootParameters.LINK_TARGET);
				if (context.func_216033_a(ModLootParameters.LINK_DIRECTION)) {
					yaw = context.func_216031_c(ModLootParameters.LINK_DIRECTION);
				}
			}
			if (position == null) {
				Vector3d origin = context.func_216031_c(LootParameters.field_237457_g_);
				// Uses the context's own random source, so RANDOM picks follow the loot roll's
				// randomness.
				LinkAnchorEntity anchor = anchorSelector.get(world, context.func_216032_b(), origin);
				if (anchor != null) {
					position = anchor.func_213303_ch(); // destination
					yaw = anchor.field_70177_z; // yaw
				}
			}
			// This is the last resort, used when there is no explicit target and no anchor was
			// found.
			if (position == null) {
				position = context.func_216031_c(LootParameters.field_237457_g_);
				if (context.func_216033_a(LootParameters.field_216287_g)) {
					BlockState blockState = context.func_216031_c(LootParameters.field_216287_g);
					// Only blocks whose state carries this facing property get the offset and yaw;
					// otherwise the position stays at the origin and yaw stays null.
					if (blockState.func_235901_b_(BlockStateProperties.field_208157_J)) {
						Direction direction = blockState.func_177229_b(BlockStateProperties.field_208157_J);
						// The yaw is taken from the opposite of the block's facing, so it points
						// back toward the block.
						yaw = direction.func_176734_d().func_185119_l();
						Vector3d offset = new Vector3d(direction.func_82601_c(), direction.func_96559_d(), direction.func_82599_e());
						// For example, a block facing +x with facingStep 2 moves the position from
						// (10,64,5) to (12,64,5).
						position = position.func_178787_e(offset.func_186678_a(facingStep));
						// The search starts at the block just below the stepped position.
						BlockPos blockPos = new BlockPos(position).func_177977_b();
						// search down up to 10 blocks for a solid floor
						int high;
						// high counts the blocks stepped down until one has a solid upward face;
						// if none is found in 10 checks, high ends at 10.
						for (high = 0; high < 10; high++) {
							BlockState floorState = world.func_180495_p(blockPos);
							if (floorState.func_224755_d(world, blockPos, Direction.UP)) {
								break;
							}
							blockPos = blockPos.func_177977_b();
						}
						// The position drops by the number of steps. If the first block checked is
						// solid, high is 0 and the position stays where it is.
						position = position.func_178787_e(new Vector3d(0, -high, 0));
					}
				}
			}
			// yaw may still be null here, when no direction source supplied one.
			LinkInfo linkInfo = new LinkInfo(world.func_234923_W_(), position, yaw);
			// The link is set through an NBT round trip on the capability, and the same stack
			// instance is returned.
			link.deserialize(linkInfo.toNBT());
			return stack;
		}
		return stack;
	}

}

// Stand-in for the host game (Minecraft 1.16.5 / Forge), written for this project: not the game's code.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<ItemEntity> ITEM = new EntityType<>(ItemEntity::new, new EntitySize(0.25F, 0.25F));
	public static final EntityType<PlayerEntity> PLAYER = new EntityType<>(null, new EntitySize(0.6F, 1.8F));
	final EntitySize size;

	public EntityType(IFactory<T> factory, EntitySize size) {
		this.size = size;
	}

	/** The type is raw so that a constructor reference resolves even when the entity has several constructors. */
	@SuppressWarnings("rawtypes")
	public interface IFactory<T extends Entity> {
		T create(EntityType type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private EntitySize size = new EntitySize(0.6F, 1.8F);

		private Builder(IFactory<T> factory) {
			this.factory = factory;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory);
		}

		public Builder<T> func_220321_a(float width, float height) {
			size = new EntitySize(width, height);
			return this;
		}

		/** Tracking sends entities to clients; the stand-in's client shares the server's entities. */
		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, size);
		}
	}
}

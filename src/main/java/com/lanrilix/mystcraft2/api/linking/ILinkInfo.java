package com.lanrilix.mystcraft2.api.linking;

import javax.annotation.Nullable;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Class to hold information about how to link to another spot
 */
public interface ILinkInfo {
    /**
     * May be null; callers must check before use.
     */
    @Nullable
    BlockPos getDestinationPos();

    void setDestinationPos(@Nullable BlockPos pos);

    /**
     * May be null, like the destination position.
     */
    @Nullable
    RegistryKey<World> getDimensionId();

    void setDimensionId(@Nullable RegistryKey<World> dimensionId);
    
    Float getYaw();

    void setYaw(Float yaw);
}

/*
 * Registers two custom world carvers, one for tendrils and one for spheres, with Forge under the
 * mystcraft2 namespace. Each carver is built from its config's codec plus the constant 256. The
 * carvers are created only when the deferred register fires, so the WORLD_CARVERS register must be
 * attached to the mod event bus before registry events run.
 */
package com.lanrilix.mystcraft2.common.world.gen;

import com.lanrilix.mystcraft2.world.generation.carver.SphereConfig;
import com.lanrilix.mystcraft2.world.generation.carver.SphereWorldCarver;
import com.lanrilix.mystcraft2.world.generation.carver.TendrilConfig;
import com.lanrilix.mystcraft2.world.generation.carver.TendrilWorldCarver;

import java.util.function.Supplier;

import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModWorldCarvers {

    public static final DeferredRegister<WorldCarver<?>> WORLD_CARVERS = DeferredRegister.create(ForgeRegistries.WORLD_CARVERS, "mystcraft2");

    public static final RegistryObject<WorldCarver<TendrilConfig>> TENDRIL = createCarver("tendrils", () -> new TendrilWorldCarver(TendrilConfig.CODEC, 256));
    public static final RegistryObject<WorldCarver<SphereConfig>> SPHERES = createCarver("spheres", () -> new SphereWorldCarver(SphereConfig.CODEC, 256));

    /**
     * The supplier is stored, not called, so the carver instance is built only during the registry
     * event, and the returned RegistryObject resolves only after that.
     */
    private static <F extends WorldCarver<?>>RegistryObject<F> createCarver(String name, Supplier<F> carver) {
        return WORLD_CARVERS.register(name, carver);
    }

}

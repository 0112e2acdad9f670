/*
 * Registers the tpx command, which links entities to a dimension, optionally at a given position,
 * through Link.linkEntity. Six argument forms share one literal root gated at permission level 2.
 * Each form targets either a selected entity collection or the command source's own entity. Each
 * builds a LinkInfo from a dimension key and, when one is given, a destination vector. Both link
 * overloads return 0, so the command reports 0 whatever was moved.
 */
package com.lanrilix.mystcraft2.common.command;

import com.mojang.brigadier.CommandDispatcher;
import com.lanrilix.mystcraft2.api.linking.ILinkInfo;
import com.lanrilix.mystcraft2.common.helpers.EntityHelpers;
import com.lanrilix.mystcraft2.common.linking.Link;
import com.lanrilix.mystcraft2.common.linking.LinkInfo;

import java.util.Collection;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.DimensionArgument;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.command.arguments.Vec3Argument;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

public class TeleportMystCommand {

    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        // Brigadier merges sibling argument nodes that share a name, so the repeated entities and
        // dimension branches below become one node each with several children; the entities node,
        // for instance, accepts either a destination or a dimension next.
        dispatcher.register(
                Commands.func_197057_a("tpx")
                        .requires(source -> source.func_197034_c(2)) // Require OP buddy
                        .then(Commands.func_197056_a("entities", EntityArgument.func_197093_b())
                                .then(Commands.func_197056_a("destination", Vec3Argument.func_197301_a())
                                        .executes(c -> {
                                            // For example, /tpx @e[type=cow] 0 64 0 links every
                                            // matched cow to (0, 64, 0).
                                            final Vector3d destination = Vec3Argument.func_197300_a(c, "destination");
                                            // The dimension comes from the command source's
                                            // world, not from the targets, so every target lands
                                            // in the source's current dimension.
                                            return link(EntityArgument.func_197097_b(c, "entities"),
                                                    new LinkInfo(c.getSource().func_197023_e().func_234923_W_(), destination)
                                            );
                                        })))
                        .then(Commands.func_197056_a("destination", Vec3Argument.func_197301_a())
                                .executes(c -> {
                                    // Unlike the form above, the dimension comes from
                                    // EntityHelpers.getDimension of the source's entity rather
                                    // than from the source's world, and that entity is the only
                                    // one linked.
                                    final Vector3d destination = Vec3Argument.func_197300_a(c, "destination");
                                    return link(c.getSource().func_197022_f(),
                                            new LinkInfo(EntityHelpers.getDimension(c.getSource().func_197022_f()), destination)
                                    );
                                }))
                        .then(Commands.func_197056_a("entities", EntityArgument.func_197093_b())
                                .then(Commands.func_197056_a("dimension", DimensionArgument.func_212595_a())
                                        .then(Commands.func_197056_a("destination", Vec3Argument.func_197301_a())
                                                .executes(c -> {
                                                    // Fully explicit form: only the func_234923_W_ value
                                                    // of the resolved world goes into the LinkInfo, not
                                                    // the world itself.
                                                    final ServerWorld dimension = DimensionArgument.func_212592_a(c, "dimension");
                                                    final Vector3d destination = Vec3Argument.func_197300_a(c, "destination");
                                                    return link(EntityArgument.func_197097_b(c, "entities"),
                                                            new LinkInfo(dimension.func_234923_W_(), destination)
                                                    );
                                                })))
                        )
                        .then(Commands.func_197056_a("dimension", DimensionArgument.func_212595_a())
                                .then(Commands.func_197056_a("destination", Vec3Argument.func_197301_a())
                                        .executes(c -> {
                                            // Same as the explicit form, but only the source's own
                                            // entity is linked.
                                            final ServerWorld dimension = DimensionArgument.func_212592_a(c, "dimension");
                                            final Vector3d destination = Vec3Argument.func_197300_a(c, "destination");
                                            return link(c.getSource().func_197022_f(),
                                                    new LinkInfo(dimension.func_234923_W_(), destination)
                                            );
                                        })))
                        .then(Commands.func_197056_a("entities", EntityArgument.func_197093_b())
                                .then(Commands.func_197056_a("dimension", DimensionArgument.func_212595_a())
                                        .executes(c -> {
                                            // No destination is parsed, so the single-argument
                                            // LinkInfo constructor is used, and where the entities
                                            // land within the dimension is left to LinkInfo and
                                            // Link.linkEntity.
                                            final ServerWorld dimension = DimensionArgument.func_212592_a(c, "dimension");
                                            return link(
                                                    EntityArgument.func_197097_b(c, "entities"),
                                                    new LinkInfo(dimension.func_234923_W_())
                                            );
                                        })))
                        .then(Commands.func_197056_a("dimension", DimensionArgument.func_212595_a())
                                .executes(c -> {
                                    // Shortest form: a dimension only, applied to the source's own
                                    // entity.
                                    final ServerWorld dimension = DimensionArgument.func_212592_a(c, "dimension");
                                    return link(
                                            c.getSource().func_197022_f(),
                                            new LinkInfo(dimension.func_234923_W_())
                                    );
                                }))
        );
    }

    /**
     * Every entity is linked in turn with the same info object; the per-entity results are ignored
     * and 0 is returned.
     */
    private static int link(final Collection<? extends Entity> entities, final ILinkInfo info) {
        for (final Entity e : entities) {
            link(e, info);
        }
        return 0;
    }

    /**
     * Any outcome of Link.linkEntity is ignored, and the 0 returned here is what Brigadier reports
     * as the command's result.
     */
    private static int link(final Entity entity, final ILinkInfo info) {
        Link.linkEntity(entity, info);
        return 0;
    }

}

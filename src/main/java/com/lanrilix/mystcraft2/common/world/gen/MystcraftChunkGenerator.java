package com.lanrilix.mystcraft2.common.world.gen;

import com.google.common.collect.ImmutableList;
import com.lanrilix.mystcraft2.common.world.MystcraftDimensionSettings;

import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.BiomeManager;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.settings.NoiseSettings;
import net.minecraft.world.gen.settings.ScalingSettings;
import net.minecraft.world.gen.settings.SlideSettings;

/**
 * Generates an age from its settings. A block is the default block where the density is above
 * zero; below the sea level open space is the default fluid. The density is octave noise plus a
 * falloff with height (density factor, density offset), pulled towards the slide targets near the
 * top and bottom. It is sampled at cell corners (noise sizes times 4 blocks) and interpolated in
 * between. Bedrock fills the floor and roof layers when they lie in 0..255, and the carvers carve
 * at their stage.
 */
public class MystcraftChunkGenerator extends ChunkGenerator {

    /** How many chunks away a carver start can reach. Tendrils stay within this. */
    private static final int CARVER_RANGE = 4;

    private final long seed;
    private final MystcraftDimensionSettings settings;
    private final Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>> carvers;
    private final GradientNoise[] octaves = new GradientNoise[6];
    private final int height;
    private final int cellWidth;
    private final int cellHeight;

    public MystcraftChunkGenerator(BiomeProvider biomeProvider, long seed, MystcraftDimensionSettings settings, Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>> carvers) {
        super(biomeProvider, settings.getStructures());
        this.seed = seed;
        this.settings = settings;
        this.carvers = carvers;
        NoiseSettings noise = settings.getNoise();
        this.height = Math.min(noise.height(), 256);
        this.cellWidth = noise.noiseSizeHorizontal() * 4;
        this.cellHeight = noise.noiseSizeVertical() * 4;
        Random random = new Random(seed);
        for (int i = 0; i < this.octaves.length; i++) this.octaves[i] = new GradientNoise(random);
    }

    @Override
    public int func_230356_f_() {
        return this.settings.getSeaLevel();
    }

    @Override
    public void func_230352_b_(IWorld world, StructureManager structures, IChunk chunk) {
        ChunkPos chunkPos = chunk.func_76632_l();
        Map<Long, double[]> corners = new HashMap<>();
        BlockPos.Mutable pos = new BlockPos.Mutable();
        for (int x = chunkPos.field_77276_a * 16; x < chunkPos.field_77276_a * 16 + 16; x++) {
            for (int z = chunkPos.field_77275_b * 16; z < chunkPos.field_77275_b * 16 + 16; z++) {
                double[] column = densityColumn(x, z, corners);
                for (int y = 0; y < 256; y++) {
                    BlockState state = stateAt(column, y);
                    if (state != null) chunk.func_177436_a(pos.func_181079_c(x, y, z), state, false);
                }
            }
        }
    }

    private BlockState stateAt(double[] column, int y) {
        if (y < this.height && density(column, y) > 0.0D) return this.settings.getDefaultBlock();
        return y < this.settings.getSeaLevel() ? this.settings.getDefaultFluid() : null;
    }

    @Override
    public void func_225551_a_(WorldGenRegion region, IChunk chunk) {
        ChunkPos chunkPos = chunk.func_76632_l();
        BlockPos.Mutable pos = new BlockPos.Mutable();
        for (int y : new int[] { this.settings.getBedrockFloorPosition(), this.settings.getBedrockRoofPosition() }) {
            if (y < 0 || y > 255) continue;
            for (int x = 0; x < 16; x++) {
                for (int z = 0; z < 16; z++) {
                    chunk.func_177436_a(pos.func_181079_c(chunkPos.field_77276_a * 16 + x, y, chunkPos.field_77275_b * 16 + z), Blocks.field_150357_h.func_176223_P(), false);
                }
            }
        }
    }

    /**
     * Carvers started in chunks up to CARVER_RANGE away carve their part of this chunk. The random
     * of a start depends only on the seed, the start chunk and the carver's index, so a carver
     * carves the same shape in every chunk it reaches.
     */
    @Override
    public void func_230350_a_(long seed, BiomeManager biomes, IChunk chunk, GenerationStage.Carving stage) {
        List<Supplier<ConfiguredCarver<?>>> list = this.carvers.getOrDefault(stage, ImmutableList.of());
        ChunkPos chunkPos = chunk.func_76632_l();
        BitSet carvingMask = new BitSet(65536);
        Random random = new Random();
        for (int startX = chunkPos.field_77276_a - CARVER_RANGE; startX <= chunkPos.field_77276_a + CARVER_RANGE; startX++) {
            for (int startZ = chunkPos.field_77275_b - CARVER_RANGE; startZ <= chunkPos.field_77275_b + CARVER_RANGE; startZ++) {
                for (int i = 0; i < list.size(); i++) {
                    ConfiguredCarver<?> carver = list.get(i).get();
                    random.setSeed(seed ^ (startX * 341873128712L + startZ * 132897987541L + i * 6364136223846793005L));
                    if (carver.func_222730_a(random, startX, startZ)) {
                        carver.func_227207_a_(chunk, biomes::func_226836_a_, random, this.func_230356_f_(), startX, startZ, chunkPos.field_77276_a, chunkPos.field_77275_b, carvingMask);
                    }
                }
            }
        }
    }

    @Override
    public int func_230355_a_(int x, int z, Heightmap.Type type) {
        double[] column = densityColumn(x, z, new HashMap<>());
        for (int y = 255; y >= 0; y--) {
            BlockState state = stateAt(column, y);
            if (state == null || state.func_196958_f()) continue;
            if (type == Heightmap.Type.WORLD_SURFACE_WG || state == this.settings.getDefaultBlock()) return y + 1;
        }
        return 0;
    }

    /**
     * Densities at the cell corners of the column at block x, z, blended between the four corner
     * columns around it. Corner columns are kept in the given map.
     */
    private double[] densityColumn(int x, int z, Map<Long, double[]> corners) {
        int cellX = Math.floorDiv(x, this.cellWidth);
        int cellZ = Math.floorDiv(z, this.cellWidth);
        double fx = (x - cellX * this.cellWidth) / (double) this.cellWidth;
        double fz = (z - cellZ * this.cellWidth) / (double) this.cellWidth;
        double[] c00 = corner(cellX, cellZ, corners);
        double[] c10 = corner(cellX + 1, cellZ, corners);
        double[] c01 = corner(cellX, cellZ + 1, corners);
        double[] c11 = corner(cellX + 1, cellZ + 1, corners);
        double[] column = new double[c00.length];
        for (int i = 0; i < column.length; i++) {
            column[i] = lerp(fz, lerp(fx, c00[i], c10[i]), lerp(fx, c01[i], c11[i]));
        }
        return column;
    }

    private double[] corner(int cellX, int cellZ, Map<Long, double[]> corners) {
        return corners.computeIfAbsent(ChunkPos.func_77272_a(cellX, cellZ), (key) -> {
            double[] column = new double[this.height / this.cellHeight + 2];
            for (int i = 0; i < column.length; i++) {
                column[i] = sampleDensity(cellX * this.cellWidth, i * this.cellHeight, cellZ * this.cellWidth);
            }
            return column;
        });
    }

    private double density(double[] column, int y) {
        int i = y / this.cellHeight;
        return lerp((y - i * this.cellHeight) / (double) this.cellHeight, column[i], column[i + 1]);
    }

    /**
     * The noise coordinates are block coordinates times the scale over the factor. The falloff is
     * densityFactor at y 0, zero at half the height and -densityFactor at the top, plus the offset.
     * Slide sizes and offsets count in steps of 4 blocks, as the noise sizes do.
     */
    private double sampleDensity(int x, int y, int z) {
        NoiseSettings noise = this.settings.getNoise();
        ScalingSettings scaling = noise.noiseSamplingSettings();
        double nx = x * scaling.xzScale() / scaling.xzFactor();
        double ny = y * scaling.yScale() / scaling.yFactor();
        double nz = z * scaling.xzScale() / scaling.xzFactor();
        double value = 0.0D;
        double amplitude = 0.25D;
        for (GradientNoise octave : this.octaves) {
            value += octave.sample(nx, ny, nz) * amplitude;
            nx *= 2.0D;
            ny *= 2.0D;
            nz *= 2.0D;
            amplitude /= 2.0D;
        }
        double density = value + (1.0D - 2.0D * y / this.height) * noise.densityFactor() + noise.densityOffset();
        density = slide(density, (this.height - y) / 4.0D, noise.topSlideSettings());
        return slide(density, y / 4.0D, noise.bottomSlideSettings());
    }

    private static double slide(double density, double distance, SlideSettings slide) {
        if (slide.size() <= 0) return density;
        double t = (distance - slide.offset()) / slide.size();
        if (t >= 1.0D) return density;
        return t <= 0.0D ? slide.target() : lerp(t, slide.target(), density);
    }

    private static double lerp(double t, double a, double b) {
        return a + t * (b - a);
    }

    /**
     * Gradient noise in about -1..1 on a permutation of 0..255 drawn from the given random, with a
     * random offset.
     */
    private static class GradientNoise {

        private final int[] p = new int[512];
        private final double ox;
        private final double oy;
        private final double oz;

        GradientNoise(Random random) {
            this.ox = random.nextDouble() * 256.0D;
            this.oy = random.nextDouble() * 256.0D;
            this.oz = random.nextDouble() * 256.0D;
            for (int i = 0; i < 256; i++) this.p[i] = i;
            for (int i = 0; i < 256; i++) {
                int j = i + random.nextInt(256 - i);
                int swap = this.p[i];
                this.p[i] = this.p[j];
                this.p[j] = swap;
                this.p[i + 256] = this.p[i];
            }
        }

        double sample(double x, double y, double z) {
            x += this.ox;
            y += this.oy;
            z += this.oz;
            int fx = (int) Math.floor(x);
            int fy = (int) Math.floor(y);
            int fz = (int) Math.floor(z);
            x -= fx;
            y -= fy;
            z -= fz;
            int a = this.p[fx & 255] + (fy & 255);
            int b = this.p[(fx + 1) & 255] + (fy & 255);
            int aa = this.p[a] + (fz & 255);
            int ab = this.p[a + 1] + (fz & 255);
            int ba = this.p[b] + (fz & 255);
            int bb = this.p[b + 1] + (fz & 255);
            double u = fade(x);
            double v = fade(y);
            double w = fade(z);
            return lerp(w,
                    lerp(v, lerp(u, grad(this.p[aa], x, y, z), grad(this.p[ba], x - 1, y, z)), lerp(u, grad(this.p[ab], x, y - 1, z), grad(this.p[bb], x - 1, y - 1, z))),
                    lerp(v, lerp(u, grad(this.p[aa + 1], x, y, z - 1), grad(this.p[ba + 1], x - 1, y, z - 1)), lerp(u, grad(this.p[ab + 1], x, y - 1, z - 1), grad(this.p[bb + 1], x - 1, y - 1, z - 1))));
        }

        private static double fade(double t) {
            return t * t * t * (t * (t * 6.0D - 15.0D) + 10.0D);
        }

        private static double grad(int hash, double x, double y, double z) {
            int h = hash & 15;
            double u = h < 8 ? x : y;
            double v = h < 4 ? y : (h == 12 || h == 14 ? x : z);
            return ((h & 1) == 0 ? u : -u) + ((h & 2) == 0 ? v : -v);
        }

    }

}

// Stand-in for net.minecraft.world.level.WorldGenLevel, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}

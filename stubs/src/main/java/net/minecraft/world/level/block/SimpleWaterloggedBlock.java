// Stand-in for net.minecraft.world.level.block.SimpleWaterloggedBlock, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {
}

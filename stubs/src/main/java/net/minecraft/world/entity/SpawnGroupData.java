// Stand-in for net.minecraft.world.entity.SpawnGroupData, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}

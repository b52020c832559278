// Stand-in for net.minecraft.world.entity.MobSpawnType, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity;

public enum MobSpawnType {
	NATURAL, SPAWN_EGG, COMMAND, MOB_SUMMONED
}

// Stand-in for net.minecraft.world.entity.MobCategory, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, MISC
}

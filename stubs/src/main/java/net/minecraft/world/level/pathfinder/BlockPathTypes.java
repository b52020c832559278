// Stand-in for net.minecraft.world.level.pathfinder.BlockPathTypes, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
	BLOCKED, OPEN, WALKABLE
}

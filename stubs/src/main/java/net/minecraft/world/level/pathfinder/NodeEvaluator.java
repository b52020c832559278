// Stand-in for net.minecraft.world.level.pathfinder.NodeEvaluator, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.level.BlockGetter;

public abstract class NodeEvaluator {
	public abstract BlockPathTypes m_8086_(BlockGetter level, int x, int y, int z);
}

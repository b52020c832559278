// Stand-in for net.minecraft.world.level.pathfinder.WalkNodeEvaluator, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

// A cell is BLOCKED when solid, WALKABLE when open above a solid block, else OPEN.
public class WalkNodeEvaluator extends NodeEvaluator {
	@Override
	public BlockPathTypes m_8086_(BlockGetter level, int x, int y, int z) {
		if (level.m_8055_(new BlockPos(x, y, z)).m_60815_())
			return BlockPathTypes.BLOCKED;
		return level.m_8055_(new BlockPos(x, y - 1, z)).m_60815_() ? BlockPathTypes.WALKABLE : BlockPathTypes.OPEN;
	}
}

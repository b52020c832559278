// Stand-in for net.minecraft.world.level.block.Rotation, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	// turns a horizontal direction by this many quarter turns clockwise (seen from above); up and down stay
	public Direction m_55954_(Direction direction) {
		if (direction.m_122416_() < 0)
			return direction;
		return Direction.m_122407_(direction.m_122416_() + ordinal());
	}
}

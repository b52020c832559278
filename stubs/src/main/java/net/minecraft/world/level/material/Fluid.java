// Stand-in for net.minecraft.world.level.material.Fluid, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;

public abstract class Fluid {
	private final FluidState defaultState = new FluidState(this);

	public final FluidState m_76145_() {
		return defaultState;
	}

	public abstract int m_6718_(LevelReader level);

	// a scheduled fluid tick; the stand-in has no flowing fluids, so nothing spreads
	public void tick(Level level, BlockPos pos, FluidState state) {
	}
}

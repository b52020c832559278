// Stand-in for net.minecraft.world.entity.ai.goal.FloatGoal, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.material.Fluids;

// Keeps the mob swimming up while it is in water.
public class FloatGoal extends Goal {
	private final Mob mob;

	public FloatGoal(Mob mob) {
		this.mob = mob;
		this.m_7021_(EnumSet.of(Goal.Flag.JUMP));
	}

	@Override
	public boolean m_8036_() {
		return this.mob.m_9236_().m_6425_(this.mob.m_20183_()).m_76152_() == Fluids.f_76193_;
	}

	@Override
	public void m_8037_() {
		if (this.mob.m_9236_().m_213780_().m_188501_() < 0.8F)
			this.mob.m_21569_().m_24901_();
	}
}

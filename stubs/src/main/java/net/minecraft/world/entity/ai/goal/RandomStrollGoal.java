// Stand-in for net.minecraft.world.entity.ai.goal.RandomStrollGoal, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;

// Now and then (one tick in 120 on average) walks to a random spot up to 10 blocks away.
public class RandomStrollGoal extends Goal {
	private final PathfinderMob mob;
	private final double speedModifier;
	private double wantedX, wantedZ;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		RandomSource random = this.mob.m_9236_().m_213780_();
		if (random.m_188501_() * 120.0F >= 1.0F)
			return false;
		this.wantedX = this.mob.m_20185_() + (random.m_188501_() * 2.0F - 1.0F) * 10.0F;
		this.wantedZ = this.mob.m_20189_() + (random.m_188501_() * 2.0F - 1.0F) * 10.0F;
		return true;
	}

	@Override
	public boolean m_8045_() {
		return !this.mob.m_21573_().m_26571_();
	}

	@Override
	public void m_8056_() {
		this.mob.m_21573_().m_26519_(this.wantedX, this.mob.m_20186_(), this.wantedZ, this.speedModifier);
	}

	@Override
	public void m_8041_() {
		this.mob.m_21573_().m_26573_();
	}
}

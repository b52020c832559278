// Stand-in for net.minecraft.world.entity.ai.goal.RandomLookAroundGoal, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Mob;

// Now and then turns the mob's head to a random direction for 20 to 40 ticks.
public class RandomLookAroundGoal extends Goal {
	private final Mob mob;
	private float lookYaw;
	private int lookTime;

	public RandomLookAroundGoal(Mob mob) {
		this.mob = mob;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		return this.mob.m_9236_().m_213780_().m_188501_() < 0.02F;
	}

	@Override
	public boolean m_8045_() {
		return this.lookTime >= 0;
	}

	@Override
	public void m_8056_() {
		RandomSource random = this.mob.m_9236_().m_213780_();
		this.lookYaw = random.m_188501_() * 360.0F - 180.0F;
		this.lookTime = 20 + (int) (random.m_188501_() * 20.0F);
	}

	@Override
	public void m_8037_() {
		this.lookTime--;
		this.mob.m_5616_(this.lookYaw);
	}
}

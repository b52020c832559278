// Stand-in for net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

// Targets the mob's last attacker each time it is hurt anew.
public class HurtByTargetGoal extends TargetGoal {
	private int timestamp;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
	}

	@Override
	public boolean m_8036_() {
		LivingEntity attacker = this.f_26135_.m_21188_();
		return this.f_26135_.m_21213_() != this.timestamp && this.canTarget(attacker);
	}

	@Override
	public void m_8056_() {
		this.f_26137_ = this.f_26135_.m_21188_();
		this.timestamp = this.f_26135_.m_21213_();
		super.m_8056_();
	}
}

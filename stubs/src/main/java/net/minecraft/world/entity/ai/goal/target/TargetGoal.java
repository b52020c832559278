// Stand-in for net.minecraft.world.entity.ai.goal.target.TargetGoal, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

// Keeps the target it set while that one lives, can be hurt and stays within follow range; clears it on stop.
public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;
	protected LivingEntity f_26137_;

	public TargetGoal(Mob mob, boolean mustSee) {
		this.f_26135_ = mob;
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = this.f_26135_.m_5448_();
		return target != null && target == this.f_26137_ && this.canTarget(target);
	}

	@Override
	public void m_8056_() {
		this.f_26135_.m_6710_(this.f_26137_);
	}

	@Override
	public void m_8041_() {
		if (this.f_26135_.m_5448_() == this.f_26137_)
			this.f_26135_.m_6710_(null);
		this.f_26137_ = null;
	}

	protected double m_7623_() {
		return this.f_26135_.m_21133_(Attributes.f_22277_);
	}

	protected boolean canTarget(LivingEntity e) {
		double range = this.m_7623_();
		return e != null && e != this.f_26135_ && e.m_6084_() && !e.m_20147_() && this.f_26135_.m_20238_(new Vec3(e.m_20185_(), e.m_20186_(), e.m_20189_())) <= range * range;
	}
}

// Stand-in for net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

// Takes the nearest living entity of the class within follow range.
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> f_26048_;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		super(mob, mustSee);
		this.f_26048_ = targetType;
	}

	@Override
	public boolean m_8036_() {
		double range = this.m_7623_();
		Vec3 at = new Vec3(this.f_26135_.m_20185_(), this.f_26135_.m_20186_(), this.f_26135_.m_20189_());
		LivingEntity nearest = null;
		double best = Double.MAX_VALUE;
		for (T e : this.f_26135_.m_9236_().m_6443_(this.f_26048_, this.f_26135_.m_20191_().m_82400_(range), this::canTarget)) {
			double d = e.m_20238_(at);
			if (d < best) {
				best = d;
				nearest = e;
			}
		}
		this.f_26137_ = nearest;
		return nearest != null;
	}
}

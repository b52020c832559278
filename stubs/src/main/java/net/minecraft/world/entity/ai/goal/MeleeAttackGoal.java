// Stand-in for net.minecraft.world.entity.ai.goal.MeleeAttackGoal, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

// Walks at the target and hits it with the mob's doHurtTarget when within reach, at most once every 20 ticks.
public class MeleeAttackGoal extends Goal {
	private final PathfinderMob mob;
	private final double speedModifier;
	private int ticksUntilNextAttack;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = this.mob.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public void m_8056_() {
		this.mob.m_21573_().m_5624_(this.mob.m_5448_(), this.speedModifier);
		this.mob.m_21561_(true);
		this.ticksUntilNextAttack = 0;
	}

	@Override
	public void m_8041_() {
		this.mob.m_21561_(false);
		this.mob.m_21573_().m_26573_();
	}

	@Override
	public void m_8037_() {
		LivingEntity target = this.mob.m_5448_();
		if (target == null)
			return;
		this.mob.m_21573_().m_5624_(target, this.speedModifier);
		this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
		double distSqr = this.mob.m_20238_(new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
		if (distSqr <= this.m_6639_(target) && this.ticksUntilNextAttack <= 0) {
			this.ticksUntilNextAttack = 20;
			this.mob.m_7327_(target);
		}
	}

	protected double m_6639_(LivingEntity target) {
		double reach = this.mob.m_20205_() * 2.0F;
		return reach * reach + target.m_20205_();
	}
}

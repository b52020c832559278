// Stand-in for net.minecraft.world.entity.ai.navigation.PathNavigation, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.phys.Vec3;

// No path finding: the "path" is the straight line from the mob to the target, walked through the move control.
public abstract class PathNavigation {
	protected final Mob f_26494_;
	protected NodeEvaluator nodeEvaluator;
	private Vec3 target;
	private double speedModifier;

	public PathNavigation(Mob mob, Level level) {
		this.f_26494_ = mob;
	}

	// Where the path starts from (the mob's position by default).
	protected abstract Vec3 m_7475_();

	public boolean m_26519_(double x, double y, double z, double speed) {
		this.target = new Vec3(x, y, z);
		this.speedModifier = speed;
		return true;
	}

	public boolean m_5624_(Entity entity, double speed) {
		return this.m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
	}

	// Done once the path start is within half a block (plus half the mob's width) of the target.
	public void m_7638_() {
		if (this.target == null)
			return;
		Vec3 from = this.m_7475_();
		double dx = this.target.m_7096_() - from.m_7096_();
		double dz = this.target.m_7094_() - from.m_7094_();
		double reach = 0.5 + this.f_26494_.m_20205_() / 2.0F;
		if (dx * dx + dz * dz < reach * reach && Math.abs(this.target.m_7098_() - from.m_7098_()) < 1.0) {
			this.m_26573_();
			return;
		}
		this.f_26494_.m_21566_().m_6849_(this.target.m_7096_(), this.target.m_7098_(), this.target.m_7094_(), this.speedModifier);
	}

	public boolean m_26571_() {
		return this.target == null;
	}

	public void m_26573_() {
		this.target = null;
	}

	public NodeEvaluator m_26575_() {
		return this.nodeEvaluator;
	}
}

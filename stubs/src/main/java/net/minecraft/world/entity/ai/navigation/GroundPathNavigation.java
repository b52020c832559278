// Stand-in for net.minecraft.world.entity.ai.navigation.GroundPathNavigation, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.phys.Vec3;

public class GroundPathNavigation extends PathNavigation {
	public GroundPathNavigation(Mob mob, Level level) {
		super(mob, level);
		this.nodeEvaluator = new WalkNodeEvaluator();
	}

	@Override
	protected Vec3 m_7475_() {
		return new Vec3(this.f_26494_.m_20185_(), this.f_26494_.m_20186_(), this.f_26494_.m_20189_());
	}
}

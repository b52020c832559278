// Stand-in for net.minecraft.world.level.Explosion, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.Recorder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Explosion {
	private final Level level;
	private final DamageSource damageSource;
	private final double x, y, z;
	private final float radius;
	private final boolean breaksBlocks;

	Explosion(Level level, @Nullable Entity source, @Nullable DamageSource damageSource, double x, double y, double z, float radius, boolean breaksBlocks) {
		this.level = level;
		this.damageSource = damageSource != null ? damageSource : level.m_269111_().m_269093_(source, source);
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.breaksBlocks = breaksBlocks;
	}

	// plain: entities within twice the radius are hurt and pushed, less with distance; blocks within the radius that resist less than it break
	void explode() {
		Recorder.record("explosion at " + x + " " + y + " " + z + " radius " + radius);
		double reach = radius * 2;
		for (Entity e : level.m_6443_(Entity.class, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach), e -> true)) {
			double dx = e.m_20185_() - x, dy = e.m_20186_() - y, dz = e.m_20189_() - z;
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (dist > reach)
				continue;
			// Damage ignores cover: the game scales impact by how exposed the entity is and deals
			// (impact * impact + impact) / 2 * 7 * reach + 1, not impact * reach * 4 + 1.
			double impact = 1 - dist / reach;
			e.m_6469_(damageSource, (float) (impact * reach * 4 + 1));
			if (dist > 0)
				e.m_20256_(e.m_20184_().m_82520_(dx / dist * impact, dy / dist * impact, dz / dist * impact));
		}
		if (!breaksBlocks)
			return;
		int r = (int) Math.ceil(radius);
		BlockPos c = BlockPos.m_274561_(x, y, z);
		for (int i = -r; i <= r; i++)
			for (int j = -r; j <= r; j++)
				for (int k = -r; k <= r; k++) {
					BlockPos p = c.m_7918_(i, j, k);
					BlockState s = level.m_8055_(p);
					if (i * i + j * j + k * k <= radius * radius && !s.m_60795_() && s.m_60734_().m_7325_() < radius)
						level.m_7731_(p, Blocks.f_50016_.m_49966_(), 3);
				}
	}
}

/*
 * Decides when an idle Headclava with a living target starts an attack, and which one. The check
 * runs only when the entity's tick count is a multiple of 10. A roll of 1–10 chooses the type: 1–9
 * try a melee swing, picking state 1 or 2 with equal chance, and 10 tries the ground slam, state
 * 3. Each attack starts only if the target is inside a search box around the entity. Starting an
 * attack zeroes actionProgress and actionTicks, turns the entity to face the target, and sets the
 * synced actionState and animation. HeadClavaActionProgressProcedureProcedure then drives the
 * attack.
 */
package net.mcreator.inka.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.inka.entity.HeadclavaEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HeadClavaAttackTriggerProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity target = null;
		double random = 0;
		// Only a Mob can have a target, so any other entity never attacks.
		target = entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
		if ((entity.f_19797_ % 10) == 0) {
			if (((entity instanceof HeadclavaEntity _datEntI ? _datEntI.m_20088_().m_135370_(HeadclavaEntity.DATA_actionState) : 0) == 0) && (target != null && target.m_6084_())) {
				// Both bounds are inclusive, so a 10 (a 1-in-10 chance) selects the ground slam.
				random = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
				if (random < 10) {
					{
						Vec3 _center = new Vec3(x, (y + entity.m_20205_()), z);
						// Melee search box: it is centred one width above the origin and inflated
						// by 2.5 widths on each side. For example, width 2 reaches 5 blocks out.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(entity.m_20205_() * 5 / 2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// The target appears in the list at most once, so the state is set at
							// most once. If the target is outside the box, nothing starts and the
							// next chance is 10 ticks later.
							if (target == entityiterator) {
								// This reuses the random variable to make a fresh 1–2 roll that
								// picks between the two swings.
								random = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
								entity.getPersistentData().m_128347_("actionProgress", 0);
								entity.getPersistentData().m_128347_("actionTicks", 0);
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_())));
								if (random == 1) {
									if (entity instanceof HeadclavaEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(HeadclavaEntity.DATA_actionState, 1);
									if (entity instanceof HeadclavaEntity _entityToPlayAnimation0)
										_entityToPlayAnimation0.setAnimation("attack");
								} else {
									if (entity instanceof HeadclavaEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(HeadclavaEntity.DATA_actionState, 2);
									if (entity instanceof HeadclavaEntity _entityToPlayAnimation0)
										_entityToPlayAnimation0.setAnimation("attack_2");
								}
							}
						}
					}
				} else {
					{
						Vec3 _center = new Vec3(x, y, z);
						// The slam box is centred on the origin at ground level and inflated by 5
						// widths, twice the melee reach.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(entity.m_20205_() * 10 / 2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (target == entityiterator) {
								entity.getPersistentData().m_128347_("actionProgress", 0);
								entity.getPersistentData().m_128347_("actionTicks", 0);
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_())));
								if (entity instanceof HeadclavaEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(HeadclavaEntity.DATA_actionState, 3);
								if (entity instanceof HeadclavaEntity _entityToPlayAnimation0)
									_entityToPlayAnimation0.setAnimation("attackground");
							}
						}
					}
				}
			}
		}
	}
}

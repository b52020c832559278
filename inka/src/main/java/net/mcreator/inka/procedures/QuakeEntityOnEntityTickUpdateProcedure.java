/*
 * Runs one tick of a ground-travelling quake projectile whose settings live in its persistent
 * data. Every third tick it steps forward horizontally along its look direction. It then scans
 * downward in half-block steps from the pre-move position until one block passes the block-state
 * test. At that block it shows particles, then damages and launches nearby grounded living
 * entities other than the owner. Every sixth tick it also spawns a short-lived vibration entity
 * there. The lifeTime counter goes up on every call, and an expired projectile, or one whose scan
 * reaches the bottom of its range, discards itself.
 */
package net.mcreator.inka.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.mcreator.inka.entity.VibrationEntityEntity;
import net.mcreator.inka.init.InkaModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class QuakeEntityOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean isSucceed = false;
		double attackRadius = 0;
		double repeatTime = 0;
		double distanceBetHome = 0;
		// Motion is cleared each tick, so the entity moves only by the explicit step below.
		entity.m_20256_(new Vec3(0, 0, 0));
		if ((entity.getPersistentData().m_128459_("lifeTime") % 3 == 0)) {
			// Discarding does not end this call; the move and the ground scan still run on the
			// same tick.
			if (entity.getPersistentData().m_128459_("lifeTime") >= entity.getPersistentData().m_128459_("projectileMaxLifeTime")) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			attackRadius = entity.getPersistentData().m_128459_("projectileAttackRadius");
			{
				Entity _ent = entity;
				// Only the horizontal look components are used, so y stays fixed; a look of (0.6,
				// 0.8) on x and z with speed 2 moves by (1.2, 1.6).
				_ent.m_6021_((x + entity.m_20154_().f_82479_ * entity.getPersistentData().m_128459_("projectileSpeed")), y,
						(z + entity.m_20154_().f_82481_ * entity.getPersistentData().m_128459_("projectileSpeed")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((x + entity.m_20154_().f_82479_ * entity.getPersistentData().m_128459_("projectileSpeed")), y,
							(z + entity.m_20154_().f_82481_ * entity.getPersistentData().m_128459_("projectileSpeed")), _ent.m_146908_(), _ent.m_146909_());
			}
			// The scan starts at y itself, so if that block already passes the test the loop never
			// runs and nothing is hit or discarded. With projectileHeight 4 the loop can reach
			// repeatTime 5, checking down to y-2.5.
			while (!(world.m_8055_(BlockPos.m_274561_(x, (y - repeatTime * 0.5), z)).m_60815_()) && repeatTime <= entity.getPersistentData().m_128459_("projectileHeight") && !isSucceed) {
				repeatTime = repeatTime + 1;
				if (world.m_8055_(BlockPos.m_274561_(x, (y - repeatTime * 0.5), z)).m_60815_()) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, world.m_8055_(BlockPos.m_274561_(x, (y - repeatTime * 0.5), z))), x, (y - repeatTime * 0.5), z,
								(int) Math.pow(attackRadius * 4, 2), attackRadius * 0.5, 0.6, attackRadius * 0.5, 0.1);
					Vec3 _center = new Vec3(x, (y - repeatTime * 0.5), z);
					// A zero-size box inflated by attackRadius/2 gives a cube of side attackRadius
					// around the hit point.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(attackRadius / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The owner is resolved from its stored UUID string; a non-server level or
						// a missing or unparsable string gives null, and then no entity is
						// skipped.
						if (new Object() {
							public Entity getEntity(LevelAccessor world, String uuid) {
								try {
									if (world instanceof ServerLevel _slevel)
										return _slevel.m_8791_(UUID.fromString(uuid));
									return null;
								} catch (Exception e) {
									return null;
								}
							}
						}.getEntity(world, (entity.getPersistentData().m_128461_("owner"))) != entityiterator) {
							// Only living entities that are grounded, or standing within 0.2
							// blocks above a block that passes the same test, are hit.
							if (entityiterator instanceof LivingEntity && (entityiterator.m_20096_() || world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), (entityiterator.m_20186_() - 0.2), entityiterator.m_20189_())).m_60815_())) {
								// The damage is credited to the owner, or to no entity if the
								// owner lookup fails.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), new Object() {
									public Entity getEntity(LevelAccessor world, String uuid) {
										try {
											if (world instanceof ServerLevel _slevel)
												return _slevel.m_8791_(UUID.fromString(uuid));
											return null;
										} catch (Exception e) {
											return null;
										}
									}
								}.getEntity(world, (entity.getPersistentData().m_128461_("owner")))), (float) entity.getPersistentData().m_128459_("projectileDamage"));
								distanceBetHome = CalculateDistanceSqrProcedure.execute(entity.getPersistentData().m_128459_("homeX"), entityiterator.m_20185_(), entity.getPersistentData().m_128459_("homeY"), entityiterator.m_20186_(),
								entity.getPersistentData().m_128459_("homeZ"), entityiterator.m_20189_());
								// Velocity is replaced, not added. With an offset of (3, 0, 4)
								// from home and a returned distance of 5, it becomes (0.6, 0.7,
								// 0.8).
								entityiterator.m_20256_(new Vec3(((entityiterator.m_20185_() - entity.getPersistentData().m_128459_("homeX")) / distanceBetHome), 0.7,
								((entityiterator.m_20189_() - entity.getPersistentData().m_128459_("homeZ")) / distanceBetHome)));
							}
						}
					}
					// Because this sits inside the every-third-tick branch, it fires on lifeTime
					// 0, 6, 12 and so on, and only after a hit.
					if ((entity.getPersistentData().m_128459_("lifeTime") % 6 == 0)) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = InkaModEntities.VIBRATION_ENTITY.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, (y - repeatTime * 0.5), z), MobSpawnType.MOB_SUMMONED, false, false);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								if (entityToSpawn instanceof VibrationEntityEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(VibrationEntityEntity.DATA_intensity, 60);
								if (entityToSpawn instanceof VibrationEntityEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(VibrationEntityEntity.DATA_maxLifeTime, 5);
								if (entityToSpawn instanceof VibrationEntityEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(VibrationEntityEntity.DATA_radius, (int) (attackRadius * 2));
								_level.m_7967_(entityToSpawn);
							}
						}
					}
					// Ends the scan after the first passing block, so each tick affects at most
					// one layer.
					isSucceed = true;
				} else {
					// A miss at repeatTime of projectileHeight-1 or more discards the projectile,
					// but the loop keeps scanning, so a deeper hit on the same tick still deals
					// damage.
					if ((repeatTime >= entity.getPersistentData().m_128459_("projectileHeight") - 1)) {
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
				}
			}
		}
		// A missing lifeTime reads as 0, so the first call does the every-third-tick work.
		entity.getPersistentData().m_128347_("lifeTime", (entity.getPersistentData().m_128459_("lifeTime") + 1));
	}
}

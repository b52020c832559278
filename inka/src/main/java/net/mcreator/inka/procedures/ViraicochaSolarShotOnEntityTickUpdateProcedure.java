/*
 * Flies a solar shot each server tick along its look vector at the "speed" kept in persistent
 * data, and counts its age in "lifeTime". It then checks a small box around itself for a hit. What
 * counts as a hit depends on whether the shot has a scoreboard team and whether its "owner" UUID
 * resolves to an entity. After 100 ticks, a hit, or a block collision, the shot is removed and
 * damages everything close by. That damage is scaled from the owner's attack damage, or is a flat
 * 8 when there is no owner.
 */
package net.mcreator.inka.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.BiFunction;

import net.mcreator.inka.entity.ViraicochaSolarShotEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ViraicochaSolarShotOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double speed = 0;
		double lifeTime = 0;
		double distance = 0;
		boolean damage_from_impac = false;
		Entity owner = null;
		Entity nearest_target = null;
		if (world.m_5776_()) {
			return;
		}
		// add to life time
		entity.getPersistentData().m_128347_("lifeTime", (entity.getPersistentData().m_128459_("lifeTime") + 1));
		// setmovement
		speed = entity.getPersistentData().m_128459_("speed");
		// find owner
		owner = new BiFunction<LevelAccessor, String, Entity>() {
			@Override
			public Entity apply(LevelAccessor level, String uuid) {
				Entity _ent = null;
				if (level instanceof ServerLevel serverLevel) {
					try {
						_ent = serverLevel.m_8791_(UUID.fromString(uuid));
					} catch (Exception exception) {
						_ent = null;
					}
				}
				return _ent;
			}
		}.apply(world, entity.getPersistentData().m_128461_("owner"));
		// Velocity is rebuilt from the look vector every tick, so the shot flies straight; a
		// missing "speed" reads as 0 and the shot stays still.
		entity.m_20256_(new Vec3((entity.m_20154_().f_82479_) * speed, (entity.m_20154_().f_82480_) * speed, (entity.m_20154_().f_82481_) * speed));
		// detect hit block or entity
		if ((entity instanceof LivingEntity _llivEnt0 && _llivEnt0.m_9236_().m_6188_().m_83500_(_llivEnt0 instanceof Player _pl ? _pl.m_36316_().getName() : _llivEnt0.m_20149_()) != null
				? _llivEnt0.m_9236_().m_6188_().m_83500_(_llivEnt0 instanceof Player _pl ? _pl.m_36316_().getName() : _llivEnt0.m_20149_()).m_5758_()
				: "").isEmpty()) {
			if (owner != null) {
				{
					Vec3 _center = new Vec3(x, (y + 0.5), z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Entities that share the shot's "owner" string are skipped, which
						// includes the shot itself and its sibling shots; the owner is skipped
						// too.
						if (!(entityiterator.getPersistentData().m_128461_("owner")).equals(entity.getPersistentData().m_128461_("owner"))) {
							if (entityiterator != owner)
								damage_from_impac = true;
						}
					}
				}
			} else {
				{
					Vec3 _center = new Vec3(x, (y + 0.5), z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Without an owner, anything except a non-living solar shot counts as a
						// hit, so other shots never stop this one.
						if (!(entityiterator instanceof LivingEntity) && (entityiterator instanceof ViraicochaSolarShotEntity)) {
						} else {
							if (entityiterator != entity)
								damage_from_impac = true;
						}
					}
				}
			}
		} else {
			{
				Vec3 _center = new Vec3(x, (y + 0.5), z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity) {
						// A shot with a team hits only living entities whose team name differs
						// from its own, which includes entities with no team.
						if (!(entityiterator instanceof LivingEntity _llivEnt2 && _llivEnt2.m_9236_().m_6188_().m_83500_(_llivEnt2 instanceof Player _pl ? _pl.m_36316_().getName() : _llivEnt2.m_20149_()) != null
								? _llivEnt2.m_9236_().m_6188_().m_83500_(_llivEnt2 instanceof Player _pl ? _pl.m_36316_().getName() : _llivEnt2.m_20149_()).m_5758_()
								: "")
								.equals((entity instanceof LivingEntity _llivEnt5 && _llivEnt5.m_9236_().m_6188_().m_83500_(_llivEnt5 instanceof Player _pl ? _pl.m_36316_().getName() : _llivEnt5.m_20149_()) != null
										? _llivEnt5.m_9236_().m_6188_().m_83500_(_llivEnt5 instanceof Player _pl ? _pl.m_36316_().getName() : _llivEnt5.m_20149_()).m_5758_()
										: "")))
							damage_from_impac = true;
					}
				}
			}
		}
		// lifeTime rises once per tick, so 100 means 100 ticks of flight; a block collision on
		// either axis also ends the shot.
		if ((100 <= entity.getPersistentData().m_128459_("lifeTime")) || damage_from_impac || (entity.f_19862_ || entity.f_19863_)) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			if (owner != null) {
				{
					Vec3 _center = new Vec3(x, (y + 0.5), z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != owner) {
							// Zero invulnerable time makes the burst land even on entities hit a
							// moment ago; the burst deals 80% of the owner's attack damage, so 10
							// gives 8.
							entityiterator.f_19802_ = 0;
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity, owner),
									(float) (((LivingEntity) owner).m_21051_(Attributes.f_22281_).m_22135_() * 0.8));
						}
					}
				}
			} else {
				{
					Vec3 _center = new Vec3(x, (y + 0.5), z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The burst without an owner deals a flat 8 to each entity nearby except
						// this shot.
						if (entityiterator != entity) {
							entityiterator.f_19802_ = 0;
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), (float) 8);
						}
					}
				}
			}
		}
	}
}

/*
 * Drives a sun projectile's behaviour each server tick, keeping its state in the entity's
 * persistent data: a lifeTime counter, a stored xVec/yVec/zVec direction, speed, and owner and
 * target UUID strings. While the synced isDirectionSet flag is unset, it stores a direction toward
 * targetX/Y/Z and sets the flag. After that it only animates until lifeTime 59, when it plays a
 * launch sound. From 60 on it steers toward the target, accelerates, tests for hits by team or
 * owner, and explodes on a hit, when either entity flag is set, or at lifeTime 140.
 */
package net.mcreator.inka.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.BiFunction;

import net.mcreator.inka.entity.ViraicochaSunProjectileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ViraicochaSunProjectileOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		double speed = 0;
		boolean explode = false;
		Entity owner = null;
		Entity target = null;
		entity.m_20331_(true);
		entity.m_20225_(true);
		if (!world.m_5776_()) {
			{
				final String _tagName = "lifeTime";
				// A missing tag reads as 0, so the first server tick sees lifeTime 1. Every timing
				// below is keyed to this counter, not to the entity's own tick field.
				final double _tagValue = entity.getPersistentData().m_128459_("lifeTime") + 1;
				entity.getPersistentData().m_128347_(_tagName, _tagValue);
			}
			// cycle through the three sun textures every 3 ticks
			if (entity.f_19797_ % 3 == 0 && entity instanceof ViraicochaSunProjectileEntity animatable)
				animatable.setTexture("mini_sun_" + String.valueOf(entity.f_19797_ / 3 % 3 + 1));
			// Only the else branch below sets this flag, so that branch runs once and every later
			// tick comes here instead.
			if (entity instanceof ViraicochaSunProjectileEntity _datEntL8 && _datEntL8.m_20088_().m_135370_(ViraicochaSunProjectileEntity.DATA_isDirectionSet)) {
				// Exactly one tick before homing starts, this plays a ghast shoot sound at volume
				// 2 and pitch 0.5 as a launch cue.
				if (59 == entity.getPersistentData().m_128459_("lifeTime")) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.shoot")), SoundSource.HOSTILE, 2, 0.5f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.shoot")), SoundSource.HOSTILE, 2,
									0.5f, false);
						}
					}
				} else if (60 <= entity.getPersistentData().m_128459_("lifeTime")) {
					// speed is only read here, never written, so the spawner must set it; a value
					// of 0 means the projectile gains no motion.
					speed = entity.getPersistentData().m_128459_("speed");
					// Resolves the stored owner UUID string, giving null on a non-server level, on
					// a string that doesn't parse, or when no such entity is found.
					owner = new BiFunction<LevelAccessor, String, Entity>() {
						@Override
						public Entity apply(LevelAccessor levelAccessor, String uuid) {
							if (levelAccessor instanceof ServerLevel serverLevel) {
								try {
									return serverLevel.m_8791_(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							}
							return null;
						}
					}.apply(world, entity.getPersistentData().m_128461_("owner"));
					target = new BiFunction<LevelAccessor, String, Entity>() {
						@Override
						public Entity apply(LevelAccessor levelAccessor, String uuid) {
							if (levelAccessor instanceof ServerLevel serverLevel) {
								try {
									return serverLevel.m_8791_(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							}
							return null;
						}
					}.apply(world, entity.getPersistentData().m_128461_("target"));
					// steer the stored direction partially towards the target
					if (target != null) {
						// The code aims at 70% of the target's height rather than its feet. Each
						// offset is divided by the value CalculateDistanceSqrProcedure returns, as
						// on the first tick.
						distance = CalculateDistanceSqrProcedure.execute(x, target.m_20185_(), y, target.m_20186_() + target.m_20206_() * 0.7, z, target.m_20189_());
						{
							final String _tagName = "xVec";
							// x gives the new heading and the stored one equal weight: with an old
							// value of 0.2 and a new one of 0.6, the result is 0.4.
							final double _tagValue = ((target.m_20185_() - x) / distance + entity.getPersistentData().m_128459_("xVec")) / 2;
							entity.getPersistentData().m_128347_(_tagName, _tagValue);
						}
						{
							final String _tagName = "yVec";
							// y keeps two parts old to one part new: with an old value of 0.2 and
							// a new one of 0.6, the result is about 0.333.
							final double _tagValue = ((target.m_20186_() + target.m_20206_() * 0.7 - y) / distance + entity.getPersistentData().m_128459_("yVec") * 2) / 3;
							entity.getPersistentData().m_128347_(_tagName, _tagValue);
						}
						{
							final String _tagName = "zVec";
							// z keeps three parts old to one part new: with an old value of 0.2
							// and a new one of 0.6, the result is 0.3.
							final double _tagValue = ((target.m_20189_() - z) / distance + entity.getPersistentData().m_128459_("zVec") * 3) / 4;
							entity.getPersistentData().m_128347_(_tagName, _tagValue);
						}
					}
					// Direction times speed is added to the current motion instead of replacing
					// it, so the projectile keeps speeding up. For example, speed 0.1 and xVec 0.5
					// add 0.05 on x every tick.
					entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + entity.getPersistentData().m_128459_("xVec") * speed),
							(entity.m_20184_().m_7098_() + entity.getPersistentData().m_128459_("yVec") * speed), (entity.m_20184_().m_7094_() + entity.getPersistentData().m_128459_("zVec") * speed)));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123810_, x, y, z, 5, 0.3, 0.3, 0.3, 0.03);
					// Reads the projectile's scoreboard team name, which is empty when it isn't a
					// LivingEntity or has no team. An empty name selects the owner-based hit
					// rules; otherwise the team-based rules apply.
					if ((entity instanceof LivingEntity _teamEnt ? _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null ? _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_() : "" : "")
							.isEmpty()) {
						if (owner != null) {
							{
								Vec3 _center = new Vec3(x, y + 0.5, z);
								// Anything in a 1-block box centred 0.5 above the projectile
								// counts as a hit, unless it is another sun projectile or the
								// owner.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (!(entityiterator instanceof ViraicochaSunProjectileEntity) && !(entityiterator == owner)) {
										explode = true;
									}
								}
							}
						} else {
							{
								Vec3 _center = new Vec3(x, y + 0.5, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// Without an owner, only living entities other than the
									// projectile itself count as a hit.
									if (entityiterator instanceof LivingEntity && !(entityiterator == entity)) {
										explode = true;
									}
								}
							}
						}
					} else {
						{
							Vec3 _center = new Vec3(x, y + 0.5, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// In team mode, a hit is any living entity whose team name differs
								// from the projectile's, and that includes teamless entities,
								// whose name is empty.
								if (entityiterator instanceof LivingEntity
										&& !((entityiterator instanceof LivingEntity _teamEnt1 ? _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
												? _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
												: ""
												: "")
												.equals(entity instanceof LivingEntity _teamEnt2 ? _teamEnt2.m_9236_().m_6188_().m_83500_(_teamEnt2 instanceof Player _pl4 ? _pl4.m_36316_().getName() : _teamEnt2.m_20149_()) != null
														? _teamEnt2.m_9236_().m_6188_().m_83500_(_teamEnt2 instanceof Player _pl5 ? _pl5.m_36316_().getName() : _teamEnt2.m_20149_()).m_5758_()
														: ""
														: ""))) {
									explode = true;
								}
							}
						}
					}
					// The projectile detonates at lifeTime 140 at the latest, which allows up to
					// 80 ticks of flight, or sooner on a hit or when either entity flag is set.
					if (140 <= entity.getPersistentData().m_128459_("lifeTime") || explode == true || entity.f_19862_ == true || entity.f_19863_ == true) {
						if (!entity.m_9236_().m_5776_()) {
							// The projectile is removed before the blast, but x, y and z are the
							// passed-in coordinates, so the blast still happens where it was.
							entity.m_146870_();
						}
						if (owner != null) {
							if (world instanceof Level _level && !_level.m_5776_()) {
								// Makes an explosion of power 2 with MOB interaction, credited to
								// the owner.
								_level.m_254877_(owner, new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), owner), null, x, y, z, 2, false,
										Level.ExplosionInteraction.MOB);
							}
							{
								Vec3 _center = new Vec3(x, y + 0.5, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
										.toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator != owner) {
										entityiterator.f_19802_ = 0;
										// Every entity found within 2 of the raised centre, except
										// the owner, takes 0.7 times the owner's
										// Attributes.f_22281_ value; an owner with 10 deals 7.
										entityiterator.m_6469_(
												new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity, owner),
												(float) (((LivingEntity) owner).m_21051_(Attributes.f_22281_).m_22135_() * 0.7));
									}
								}
							}
						} else {
							if (world instanceof Level _level && !_level.m_5776_()) {
								// With no owner, the projectile itself is credited with the
								// explosion.
								_level.m_254877_(entity, new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), null, x, y, z, 2, false,
										Level.ExplosionInteraction.MOB);
							}
							{
								Vec3 _center = new Vec3(x, y + 0.5, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
										.toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator != entity) {
										entityiterator.f_19802_ = 0;
										// Every entity in range except the projectile takes a flat
										// 8 damage.
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), 8);
									}
								}
							}
						}
					}
				}
			} else {
				// first tick: store the initial direction towards the target position
				if (entity instanceof ViraicochaSunProjectileEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(ViraicochaSunProjectileEntity.DATA_isDirectionSet, true);
				// Works out the direction from the spawn point to targetX/Y/Z; each component is
				// divided by the value returned for that pair of points.
				distance = CalculateDistanceSqrProcedure.execute(x, entity.getPersistentData().m_128459_("targetX"), y, entity.getPersistentData().m_128459_("targetY"), z,
						entity.getPersistentData().m_128459_("targetZ"));
				{
					final String _tagName = "xVec";
					final double _tagValue = (entity.getPersistentData().m_128459_("targetX") - x) / distance;
					entity.getPersistentData().m_128347_(_tagName, _tagValue);
				}
				{
					final String _tagName = "yVec";
					final double _tagValue = (entity.getPersistentData().m_128459_("targetY") - y) / distance;
					entity.getPersistentData().m_128347_(_tagName, _tagValue);
				}
				{
					final String _tagName = "zVec";
					final double _tagValue = (entity.getPersistentData().m_128459_("targetZ") - z) / distance;
					entity.getPersistentData().m_128347_(_tagName, _tagValue);
				}
			}
		}
	}
}

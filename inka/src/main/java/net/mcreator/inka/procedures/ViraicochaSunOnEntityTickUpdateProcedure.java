/*
 * Runs one step in the life of a ViraicochaSunEntity, keeping its timeline in the entity's
 * persistent data. On the first server-side call it derives a direction toward stored targetX/Y/Z
 * coordinates and sets DATA_isDirectionSet. At lifeTime 60 the sun gets a random push. After that,
 * each call re-resolves the owner and target from stored UUID strings, steers toward the target
 * and emits particles. Every 5 lifeTime it pulls and damages nearby entities, choosing victims by
 * team or by owner, and every 15 it plays a sound and explodes on collision. At lifeTime 300 it
 * removes itself with a stronger final burst and explosion.
 */
package net.mcreator.inka.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.BiFunction;

import net.mcreator.inka.entity.ViraicochaSunEntity;
import net.mcreator.inka.init.InkaModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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

public class ViraicochaSunOnEntityTickUpdateProcedure {
	/**
	 * x, y and z are the sun's own position and serve as the centre for every distance, particle,
	 * sound and explosion call below; a null entity makes the call do nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean explode = false;
		double distance = 0;
		double speed = 0;
		Entity owner = null;
		Entity target = null;
		entity.m_20331_(true);
		entity.m_20225_(true);
		// All state changes happen only when the level is not client side, so the persistent
		// counters and the synced direction flag are advanced by the server alone.
		if (!world.m_5776_()) {
			// Swaps the texture every third tick to cycle three frames: tickCount 9 gives 9/3%3+1
			// = 1, 12 gives 2 and 15 gives 3.
			if (entity.f_19797_ % 3 == 0 && entity instanceof ViraicochaSunEntity animatable) {
				animatable.setTexture("big_sun_" + (entity.f_19797_ / 3 % 3 + 1));
			}
			// A missing lifeTime key reads as 0, so the first call stores 1; hits further down add
			// 5 each, so lifeTime runs ahead of the real tick count.
			entity.getPersistentData().m_128347_("lifeTime", (entity.getPersistentData().m_128459_("lifeTime") + 1));
			// Until the synced flag is set, the else branch at the bottom runs once to compute the
			// initial direction; every later call takes this branch.
			if (entity instanceof ViraicochaSunEntity _datEntL8 && _datEntL8.m_20088_().m_135370_(ViraicochaSunEntity.DATA_isDirectionSet)) {
				if (60 == entity.getPersistentData().m_128459_("lifeTime")) {
					// Exactly at lifeTime 60 the sun gets a random velocity with each component in
					// [-1, 1), and homing starts on the following call.
					entity.m_20256_(new Vec3((Math.random() - 0.5) * 2, (Math.random() - 0.5) * 2, (Math.random() - 0.5) * 2));
				} else if (60 <= entity.getPersistentData().m_128459_("lifeTime")) {
					// speed comes from persistent data written elsewhere; an absent key reads as
					// 0, in which case the stored direction adds nothing and the motion only
					// decays.
					speed = entity.getPersistentData().m_128459_("speed");
					// Resolves the owner UUID string through the server level; the result is null
					// when the level is not a ServerLevel, the string is not a valid UUID (the
					// exception is swallowed) or no such entity is loaded.
					owner = new BiFunction<LevelAccessor, String, Entity>() {
						@Override
						public Entity apply(LevelAccessor levelAccessor, String uuid) {
							if (levelAccessor instanceof ServerLevel serverLevel) {
								try {
									return serverLevel.m_8791_(UUID.fromString(uuid));
								} catch (Exception e) {
								}
							}
							return null;
						}
					}.apply(world, entity.getPersistentData().m_128461_("owner"));
					// The target is resolved the same way on every call, so a target that unloads
					// or dies simply stops the steering below while the sun keeps its last
					// direction.
					target = new BiFunction<LevelAccessor, String, Entity>() {
						@Override
						public Entity apply(LevelAccessor levelAccessor, String uuid) {
							if (levelAccessor instanceof ServerLevel serverLevel) {
								try {
									return serverLevel.m_8791_(UUID.fromString(uuid));
								} catch (Exception e) {
								}
							}
							return null;
						}
					}.apply(world, entity.getPersistentData().m_128461_("target"));
					if (target != null) {
						// Steer towards the target, blending the new direction with the previous one
						distance = CalculateDistanceSqrProcedure.execute(x, target.m_20185_(), y, target.m_20186_() + target.m_20206_() * 0.7, z, target.m_20189_());
						// Each axis keeps 90% of the stored direction and takes 10% from the new
						// one; an old xVec of 1 with a new component of 0 becomes 0.9, so turns
						// are gradual.
						entity.getPersistentData().m_128347_("xVec", (((target.m_20185_() - x) / distance + entity.getPersistentData().m_128459_("xVec") * 9) / 10));
						entity.getPersistentData().m_128347_("yVec", (((target.m_20186_() + target.m_20206_() * 0.7 - y) / distance + entity.getPersistentData().m_128459_("yVec") * 9) / 10));
						entity.getPersistentData().m_128347_("zVec", (((target.m_20189_() - z) / distance + entity.getPersistentData().m_128459_("zVec") * 9) / 10));
					}
					// Velocity adds direction×speed and then damps by 0.9, so it settles where v =
					// 0.9(v + s), that is v = 9s per axis; with a direction of 1 and speed 0.5 it
					// goes 0.45, 0.855 and so on toward 4.5.
					entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + entity.getPersistentData().m_128459_("xVec") * speed) * 0.9, (entity.m_20184_().m_7098_() + entity.getPersistentData().m_128459_("yVec") * speed) * 0.9, (entity.m_20184_().m_7094_() + entity.getPersistentData().m_128459_("zVec") * speed) * 0.9));
					// Nine sun particles and six vanilla particles are spawned at the sun each
					// call, with zero spread and speed 0.2.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(InkaModParticleTypes.SUN_PARTICLE.get(), x, y, z, 9, 0, 0, 0, 0.2);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123810_, x, y, z, 6, 0, 0, 0, 0.2);
					// Damage pulses fire when lifeTime is a multiple of 5; since each hit adds
					// exactly 5, divisibility is kept and pulses stay five ticks apart, but each
					// hit brings the sun closer to 300.
					if ((entity.getPersistentData().m_128459_("lifeTime") % 5) == 0) {
						// Reads the sun's scoreboard team name, or an empty string when it is not
						// a LivingEntity or has no team; with no team, victims are chosen by owner
						// and not by team.
						if ((entity instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
								? _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
								: "").isEmpty()) {
							if (owner != null) {
								{
									// The search box is a zero-size box at two blocks above the
									// sun, inflated by 4, so it covers an 8×8×8 cube from y-2 to
									// y+6; hits are applied nearest first.
									Vec3 _center = new Vec3(x, y + 2, z);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
											.toList();
									for (Entity entityiterator : _entfound) {
										// Skips other suns, the owner, and any entity whose
										// persistent owner string equals this sun's, so summons
										// sharing an owner do not hit each other.
										if (!(entityiterator instanceof ViraicochaSunEntity || entityiterator == owner || entity.getPersistentData().m_128461_("owner").equals(entityiterator.getPersistentData().m_128461_("owner")))) {
											// The invulnerability counter is zeroed before the hit
											// so that each 5-tick pulse lands even if the entity
											// was just damaged.
											entityiterator.f_19802_ = 0;
											distance = CalculateDistanceSqrProcedure.execute(x, entityiterator.m_20185_(), y, entityiterator.m_20186_(), z, entityiterator.m_20189_());
											if (entityiterator instanceof LivingEntity) {
												// Every living entity hit ages the sun by 5 extra
												// ticks; hitting three mobs on one pulse adds 15 and
												// shortens the remaining life accordingly.
												entity.getPersistentData().m_128347_("lifeTime", (entity.getPersistentData().m_128459_("lifeTime") + 5));
												// Damage is a third of the owner's attribute value
												// cast to LivingEntity: an owner value of 9 deals
												// 2.97, attributed to both the sun and the owner.
												entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity, owner),
														(float) (((LivingEntity) owner).m_21051_(Attributes.f_22281_).m_22135_() * 0.33));
												// The pull adds half of (sun velocity + offset
												// toward the sun / distance) on x and z but only a
												// quarter on y, so victims are dragged mostly
												// sideways.
												entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + (entity.m_20184_().m_7096_() + (x - entityiterator.m_20185_()) / distance) / 2,
														entityiterator.m_20184_().m_7098_() + (entity.m_20184_().m_7098_() + (y - entityiterator.m_20186_()) / distance) / 4,
														entityiterator.m_20184_().m_7094_() + (entity.m_20184_().m_7094_() + (z - entityiterator.m_20189_()) / distance) / 2));
											} else {
												// Non-living entities get a stronger pull, divided
												// by 1.5 on every axis including y, but take no
												// damage and do not age the sun.
												entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + (entity.m_20184_().m_7096_() + (x - entityiterator.m_20185_()) / distance) / 1.5,
														entityiterator.m_20184_().m_7098_() + (entity.m_20184_().m_7098_() + (y - entityiterator.m_20186_()) / distance) / 1.5,
														entityiterator.m_20184_().m_7094_() + (entity.m_20184_().m_7094_() + (z - entityiterator.m_20189_()) / distance) / 1.5));
											}
										}
									}
								}
							} else {
								{
									Vec3 _center = new Vec3(x, y + 2, z);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
											.toList();
									for (Entity entityiterator : _entfound) {
										// With no resolved owner, every living entity except the
										// sun itself is hit, for a fixed 5 damage whose source
										// names only the sun.
										if (entityiterator instanceof LivingEntity && entityiterator != entity) {
											entityiterator.f_19802_ = 0;
											distance = CalculateDistanceSqrProcedure.execute(x, entityiterator.m_20185_(), y, entityiterator.m_20186_(), z, entityiterator.m_20189_());
											entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + (entity.m_20184_().m_7096_() + (x - entityiterator.m_20185_()) / distance) / 2,
													entityiterator.m_20184_().m_7098_() + (entity.m_20184_().m_7098_() + (y - entityiterator.m_20186_()) / distance) / 4,
													entityiterator.m_20184_().m_7094_() + (entity.m_20184_().m_7094_() + (z - entityiterator.m_20189_()) / distance) / 2));
											entity.getPersistentData().m_128347_("lifeTime", (entity.getPersistentData().m_128459_("lifeTime") + 5));
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), 5);
										}
									}
								}
							}
						} else {
							// The sun has a team here, so victims are chosen by comparing team
							// names instead of by owner.
							if (owner != null) {
								{
									Vec3 _center = new Vec3(x, y + 2, z);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
											.toList();
									for (Entity entityiterator : _entfound) {
										// An entity is affected when its team name differs from
										// the sun's; entities with no team, including every
										// non-living one, compare as different and are included,
										// while teammates are skipped.
										if (!(entityiterator instanceof LivingEntity _teamEnt1 && _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
												? _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
												: "").equals(
														entity instanceof LivingEntity _teamEnt2 && _teamEnt2.m_9236_().m_6188_().m_83500_(_teamEnt2 instanceof Player _pl4 ? _pl4.m_36316_().getName() : _teamEnt2.m_20149_()) != null
																? _teamEnt2.m_9236_().m_6188_().m_83500_(_teamEnt2 instanceof Player _pl5 ? _pl5.m_36316_().getName() : _teamEnt2.m_20149_()).m_5758_()
																: "")) {
											entityiterator.f_19802_ = 0;
											distance = CalculateDistanceSqrProcedure.execute(x, entityiterator.m_20185_(), y, entityiterator.m_20186_(), z, entityiterator.m_20189_());
											// As in the no-team branch, only living victims take
											// owner-scaled damage and age the sun; others are only
											// pushed.
											if (entityiterator instanceof LivingEntity) {
												entity.getPersistentData().m_128347_("lifeTime", (entity.getPersistentData().m_128459_("lifeTime") + 5));
												entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity, owner),
														(float) (((LivingEntity) owner).m_21051_(Attributes.f_22281_).m_22135_() * 0.33));
												entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + (entity.m_20184_().m_7096_() + (x - entityiterator.m_20185_()) / distance) / 2,
														entityiterator.m_20184_().m_7098_() + (entity.m_20184_().m_7098_() + (y - entityiterator.m_20186_()) / distance) / 4,
														entityiterator.m_20184_().m_7094_() + (entity.m_20184_().m_7094_() + (z - entityiterator.m_20189_()) / distance) / 2));
											} else {
												entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + (entity.m_20184_().m_7096_() + (x - entityiterator.m_20185_()) / distance) / 1.5,
														entityiterator.m_20184_().m_7098_() + (entity.m_20184_().m_7098_() + (y - entityiterator.m_20186_()) / distance) / 1.5,
														entityiterator.m_20184_().m_7094_() + (entity.m_20184_().m_7094_() + (z - entityiterator.m_20189_()) / distance) / 1.5));
											}
										}
									}
								}
							} else {
								{
									Vec3 _center = new Vec3(x, y + 2, z);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
											.toList();
									for (Entity entityiterator : _entfound) {
										// Without an owner, every entity outside the sun's team,
										// living or not, is pulled, ages the sun by 5 and takes 5
										// damage.
										if (!(entityiterator instanceof LivingEntity _teamEnt1 && _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
												? _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
												: "").equals(
														entity instanceof LivingEntity _teamEnt2 && _teamEnt2.m_9236_().m_6188_().m_83500_(_teamEnt2 instanceof Player _pl4 ? _pl4.m_36316_().getName() : _teamEnt2.m_20149_()) != null
																? _teamEnt2.m_9236_().m_6188_().m_83500_(_teamEnt2 instanceof Player _pl5 ? _pl5.m_36316_().getName() : _teamEnt2.m_20149_()).m_5758_()
																: "")) {
											entityiterator.f_19802_ = 0;
											distance = CalculateDistanceSqrProcedure.execute(x, entityiterator.m_20185_(), y, entityiterator.m_20186_(), z, entityiterator.m_20189_());
											entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + (entity.m_20184_().m_7096_() + (x - entityiterator.m_20185_()) / distance) / 2,
													entityiterator.m_20184_().m_7098_() + (entity.m_20184_().m_7098_() + (y - entityiterator.m_20186_()) / distance) / 4,
													entityiterator.m_20184_().m_7094_() + (entity.m_20184_().m_7094_() + (z - entityiterator.m_20189_()) / distance) / 2));
											entity.getPersistentData().m_128347_("lifeTime", (entity.getPersistentData().m_128459_("lifeTime") + 5));
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), 5);
										}
									}
								}
							}
						}
					}
					// Every 15 lifeTime the idle sound plays; because hits add 5 to lifeTime, some
					// multiples of 15 are skipped or reached early.
					if ((entity.getPersistentData().m_128459_("lifeTime") % 15) == 0) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// The sound is looked up by its registry name inka:sun_idle and
								// played at the sun's block position for all nearby players.
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:sun_idle")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:sun_idle")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// When the sun has collided horizontally or vertically at this moment, it
						// explodes with radius 2, no fire and MOB block interaction, and keeps
						// flying.
						if (entity.f_19863_ || entity.f_19862_) {
							if (owner != null) {
								// The sun is the exploding entity, while the damage source names
								// the owner so kills are credited to it.
								if (world instanceof Level _level && !_level.m_5776_())
									_level.m_254877_(entity, new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), owner), null, x, y, z, 2, false,
											Level.ExplosionInteraction.MOB);
							} else {
								if (world instanceof Level _level && !_level.m_5776_())
									_level.m_254877_(entity, new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), null, x, y, z, 2, false,
											Level.ExplosionInteraction.MOB);
							}
						}
					}
					// End of life: final burst of damage and an explosion
					if (300 <= entity.getPersistentData().m_128459_("lifeTime")) {
						// Removal is requested first; the rest of this block still runs in this
						// call because it only uses x, y, z and the resolved owner.
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
						// Forty of each particle type are spawned at speed 0.3 as the final burst.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(InkaModParticleTypes.SUN_PARTICLE.get(), x, y, z, 40, 0, 0, 0, 0.3);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123810_, x, y, z, 40, 0, 0, 0, 0.3);
						// The same team test as the pulse decides how the final victims are
						// chosen.
						if ((entity instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
								? _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
								: "").isEmpty()) {
							if (owner != null) {
								{
									Vec3 _center = new Vec3(x, y + 2, z);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
											.toList();
									for (Entity entityiterator : _entfound) {
										// Unlike the pulse, the final burst spares only suns and
										// the owner, so entities sharing the owner string and
										// non-living entities are also pulled and damaged.
										if (!(entityiterator instanceof ViraicochaSunEntity || entityiterator == owner)) {
											entityiterator.f_19802_ = 0;
											distance = CalculateDistanceSqrProcedure.execute(x, entityiterator.m_20185_(), y, entityiterator.m_20186_(), z, entityiterator.m_20189_());
											entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + (entity.m_20184_().m_7096_() + (x - entityiterator.m_20185_()) / distance) / 2,
													entityiterator.m_20184_().m_7098_() + (entity.m_20184_().m_7098_() + (y - entityiterator.m_20186_()) / distance) / 4,
													entityiterator.m_20184_().m_7094_() + (entity.m_20184_().m_7094_() + (z - entityiterator.m_20189_()) / distance) / 2));
											// The final hit uses the owner's full attribute value:
											// an owner value of 9 deals 9 instead of the pulse's
											// 2.97.
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity, owner),
													(float) ((LivingEntity) owner).m_21051_(Attributes.f_22281_).m_22135_());
										}
									}
								}
							} else {
								{
									Vec3 _center = new Vec3(x, y + 2, z);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
											.toList();
									for (Entity entityiterator : _entfound) {
										// Without an owner, every living entity except the sun
										// takes a fixed 15.
										if (entityiterator instanceof LivingEntity && entityiterator != entity) {
											entityiterator.f_19802_ = 0;
											distance = CalculateDistanceSqrProcedure.execute(x, entityiterator.m_20185_(), y, entityiterator.m_20186_(), z, entityiterator.m_20189_());
											entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + (entity.m_20184_().m_7096_() + (x - entityiterator.m_20185_()) / distance) / 2,
													entityiterator.m_20184_().m_7098_() + (entity.m_20184_().m_7098_() + (y - entityiterator.m_20186_()) / distance) / 4,
													entityiterator.m_20184_().m_7094_() + (entity.m_20184_().m_7094_() + (z - entityiterator.m_20189_()) / distance) / 2));
											// The source here names only the sun, matching the
											// no-owner pulse.
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), 15);
										}
									}
								}
							}
						} else {
							{
								Vec3 _center = new Vec3(x, y + 2, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
										.toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof LivingEntity) {
										// Every living entity whose team differs from the sun's is
										// hit: with the owner's full attribute value, or a fixed
										// 15 when no owner resolved.
										if (!(entity instanceof LivingEntity _teamEnt1 && _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
												? _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
												: "").equals(
														entityiterator instanceof LivingEntity _teamEnt2 && _teamEnt2.m_9236_().m_6188_().m_83500_(_teamEnt2 instanceof Player _pl4 ? _pl4.m_36316_().getName() : _teamEnt2.m_20149_()) != null
																? _teamEnt2.m_9236_().m_6188_().m_83500_(_teamEnt2 instanceof Player _pl5 ? _pl5.m_36316_().getName() : _teamEnt2.m_20149_()).m_5758_()
																: "")) {
											entityiterator.f_19802_ = 0;
											// The distance value is computed once per victim and
											// shared by all three axes of the pull.
											distance = CalculateDistanceSqrProcedure.execute(x, entityiterator.m_20185_(), y, entityiterator.m_20186_(), z, entityiterator.m_20189_());
											entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + (entity.m_20184_().m_7096_() + (x - entityiterator.m_20185_()) / distance) / 2,
													entityiterator.m_20184_().m_7098_() + (entity.m_20184_().m_7098_() + (y - entityiterator.m_20186_()) / distance) / 4,
													entityiterator.m_20184_().m_7094_() + (entity.m_20184_().m_7094_() + (z - entityiterator.m_20189_()) / distance) / 2));
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity, owner),
													(float) (owner != null ? ((LivingEntity) owner).m_21051_(Attributes.f_22281_).m_22135_() : 15));
										}
									}
								}
							}
						}
						// The owner's hasBigSun flag is set to false before the closing blast.
						if (owner != null) {
							owner.getPersistentData().m_128379_("hasBigSun", (false));
							// The closing explosion has radius 4 at the sun's position, with the
							// owner as both the exploding entity and the source.
							if (world instanceof Level _level && !_level.m_5776_())
								_level.m_254877_(owner, new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), owner), null, x, y, z, 4, false,
										Level.ExplosionInteraction.MOB);
						} else {
							// With no owner, the sun itself is the exploding entity and the cause.
							if (world instanceof Level _level && !_level.m_5776_())
								_level.m_254877_(entity, new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), null, x, y, z, 4, false,
										Level.ExplosionInteraction.MOB);
						}
					}
				}
			} else {
				// First tick: aim at the stored target position
				if (entity instanceof ViraicochaSunEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(ViraicochaSunEntity.DATA_isDirectionSet, true);
				// The stored target coordinates are read from persistent data; missing keys read
				// as 0.
				distance = CalculateDistanceSqrProcedure.execute(x, entity.getPersistentData().m_128459_("targetX"), y, entity.getPersistentData().m_128459_("targetY"), z,
						entity.getPersistentData().m_128459_("targetZ"));
				// Each component is the offset to the target divided by the distance value: with
				// the target 10 blocks along +x and a value of 10, xVec becomes 1 and yVec and
				// zVec become 0.
				entity.getPersistentData().m_128347_("xVec", ((entity.getPersistentData().m_128459_("targetX") - x) / distance));
				entity.getPersistentData().m_128347_("yVec", ((entity.getPersistentData().m_128459_("targetY") - y) / distance));
				entity.getPersistentData().m_128347_("zVec", ((entity.getPersistentData().m_128459_("targetZ") - z) / distance));
			}
		}
	}
}

/*
 * Runs the Viraicocha entity's attacks one tick per call as a state machine: DATA_actionState
 * picks the attack, and the persistent numbers actionProgress (step within it) and actionTicks
 * (ticks since it began) are read, advanced and written back. DATA_phase selects one of two move
 * sets. Each step fires once when its tick threshold passes and bumps actionProgress, so the next
 * step waits for its own threshold; setting actionState to 0 ends the attack. Summoned helpers get
 * settings through persistent keys and DATA fields; the entity keeps their UUID strings under
 * getSun and getSun1 to move them later. A failing m_6084_ check plays the death animation
 * instead.
 */
package net.mcreator.inka.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.BiFunction;

import net.mcreator.inka.entity.VibrationEntityEntity;
import net.mcreator.inka.entity.ViraicochaEntity;
import net.mcreator.inka.entity.ViraicochaMagicSquareEntity;
import net.mcreator.inka.entity.ViraicochaSolarBeamEntity;
import net.mcreator.inka.entity.ViraicochaSolarShotEntity;
import net.mcreator.inka.entity.ViraicochaSunProjectileEntity;
import net.mcreator.inka.init.InkaModEntities;
import net.mcreator.inka.init.InkaModParticleTypes;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has only the static execute entry point and no fields, so all attack state lives on the entity
 * itself, split between its DATA_ values and its persistent data.
 */
public class ViraicochaActionProcedureProcedure {
	/**
	 * Called once per tick with the entity and a position x, y, z. That position, not a fresh read
	 * of the entity's own coordinates, anchors every sound, particle burst, hit box and spawn
	 * point below, so passing another point moves all of them. The melee and aura steps cast
	 * entity to LivingEntity to read attributes, so those steps need a living entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any state is read or written.
		if (entity == null)
			return;
		Entity target = null;
		// pHeight is reused far more as a random roll than as a height: it holds combo draws,
		// attack-tier draws and the teleport angle, and only in the smash step the quake height.
		double pHeight = 0;
		double zVec = 0;
		double pDamage = 0;
		double actionProgress = 0;
		double actionTicks = 0;
		double rot = 0;
		double actionState = 0;
		double width = 0;
		double xVec = 0;
		double pMaxLifeTime = 0;
		double pRadius = 0;
		// bx, by and bz are scratch values whose meaning changes per branch: a spawn point, the
		// CalculateDistanceSqrProcedure value in the aura, target angles while steering the beam,
		// or the box offsets of the teleport scan.
		double bx = 0;
		double by = 0;
		double bz = 0;
		double lx = 0;
		double ly = 0;
		double lz = 0;
		double distance = 0;
		// count and blockFound drive the beam's block search; they start at 0 and false on every
		// call, so each search begins again at the entity's own position.
		double count = 0;
		// hasTeam is only set in phase 2 state 4, once per volley, and shared by that volley's
		// three shots.
		boolean hasTeam = false;
		boolean blockFound = false;
		// An entity that is not a ViraicochaEntity reads 0 here and for the phase, so the idle
		// branch does nothing for it and the final write at the end is skipped too.
		actionState = entity instanceof ViraicochaEntity _datEntI ? _datEntI.m_20088_().m_135370_(ViraicochaEntity.DATA_actionState) : 0;
		// The active branch runs while m_6084_ returns true; otherwise the else branch at the end
		// plays the death animation on every call.
		if (entity.m_6084_()) {
			// actionState 0 is idle: only the animation is set and the stored counters are left
			// alone. Every attack's last step writes both counters back as 0, so a new attack
			// counts from tick 1.
			if (actionState == 0) {
				// Any non-zero phase shows the seated idle animation; phase 0 uses the "empty"
				// animation.
				if (!((entity instanceof ViraicochaEntity _datEntI ? _datEntI.m_20088_().m_135370_(ViraicochaEntity.DATA_phase) : 0) == 0)) {
					if (entity instanceof ViraicochaEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "sit_idle");
				} else {
					if (entity instanceof ViraicochaEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "empty");
				}
			} else {
				// actionProgress is the step index within the current attack; each step's test
				// pairs one actionProgress value with an actionTicks threshold.
				actionProgress = entity.getPersistentData().m_128459_("actionProgress");
				// actionTicks is incremented before any test, so the first active tick already
				// sees 1; that is why steps guarded by actionTicks > 0 fire on an attack's very
				// first tick.
				actionTicks = entity.getPersistentData().m_128459_("actionTicks") + 1;
				// Calls m_26573_ on the mob's m_21573_ on every active tick, before the state
				// branches, so it applies during every step of every attack in both phases.
				if (entity instanceof Mob _mob)
					_mob.m_21573_().m_26573_();
				//fase 1
				if ((entity instanceof ViraicochaEntity _datEntI ? _datEntI.m_20088_().m_135370_(ViraicochaEntity.DATA_phase) : 0) == 0) {
					// States 1 and 2 share one timeline and differ only in the animation set when
					// chaining into them: impact at tick 11, combo roll at tick 16, and the end at
					// tick 21 when no chain happens.
					if (actionState <= 2) {
						// actionTicks is never reset between steps, so every threshold counts from
						// the start of the attack, not from the previous step.
						if (actionProgress == 0 && actionTicks > 10) {
							actionProgress = 1;
							// The impact point lies two widths ahead along the direction
							// CalculateViewVectorXProcedure and CalculateViewVectorZProcedure give
							// for the yaw m_146908_; for width 3 and a direction of (0, 1) it is
							// (x, z + 6).
							width = entity.m_20205_();
							xVec = x + CalculateViewVectorXProcedure.execute(0, entity.m_146908_()) * width * 2;
							zVec = z + CalculateViewVectorZProcedure.execute(0, entity.m_146908_()) * width * 2;
							{
								// Exactly one of the two sound calls runs: m_5594_ with a null
								// player when m_5776_ is false, otherwise m_7785_ at the same
								// point. The same pattern is repeated for every sound below.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(xVec, y + width, zVec),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_smash")), SoundSource.HOSTILE, 1, 1);
									} else {
										_level.m_7785_(xVec, y + width, zVec,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_smash")), SoundSource.HOSTILE, 1, 1,
												false);
									}
								}
							}
							// Only a ServerLevel creates the vibration entity; its intensity 30,
							// maxLifeTime 10 and radius 8 are set before m_7967_ receives it, so
							// it starts with those values.
							if (world instanceof ServerLevel _serverLevel) {
								Entity entityToSpawn = InkaModEntities.VIBRATION_ENTITY.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(xVec, y + width, zVec), MobSpawnType.MOB_SUMMONED, false, false);
								if (entityToSpawn != null) {
									// Spawned entities get a random yaw from the world's random
									// source; some later spawns overwrite it straight away.
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									if (entityToSpawn instanceof VibrationEntityEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(VibrationEntityEntity.DATA_intensity, 30);
									if (entityToSpawn instanceof VibrationEntityEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(VibrationEntityEntity.DATA_maxLifeTime, 10);
									if (entityToSpawn instanceof VibrationEntityEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(VibrationEntityEntity.DATA_radius, 8);
									_serverLevel.m_7967_(entityToSpawn);
								}
							}
							// The hit box is a zero-size box at the impact point grown by
							// width*2/2d = width on every side, so width 3 gives 6 blocks per
							// axis. Sorting by m_20238_ to the centre only fixes the order victims
							// are hit in.
							final Vec3 _center = new Vec3(xVec, y + width, zVec);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(width * 2 / 2d), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Only living entities other than the caster are hit; the
								// LivingEntity casts on the victim below rely on this test.
								if (entityiterator != entity && entityiterator instanceof LivingEntity) {
									// f_19802_ is zeroed on each victim right before m_6469_;
									// every hit loop in this file repeats this.
									entityiterator.f_19802_ = 0;
									// Damage is the caster's f_22281_ attribute value times 1.2,
									// e.g. 10 gives 12, using the DamageTypes f_268566_ entry with
									// the caster as source.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
											(float) (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_() * 1.2));
									// Only vertical velocity is replaced: 0.6 times the caster's
									// f_22282_ value times (1 minus the victim's f_22278_ value),
									// e.g. 0.6*2*(1-0.5) = 0.6. Horizontal velocity is kept. A
									// victim value of 1 gives 0 and one above 1 gives a downward
									// push.
									entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_(),
											0.6 * ((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22135_()
													* (1 - ((LivingEntity) entityiterator).m_21051_(Attributes.f_22278_).m_22135_()),
											entityiterator.m_20184_().m_7094_()));
									// When m_21254_ is true and the victim is a Player, the item
									// from m_21211_ gets a 100-tick entry on m_36335_; other
									// living victims skip this.
									if (entityiterator instanceof LivingEntity _livEnt) {
										if (_livEnt.m_21254_()) {
											if (entityiterator instanceof Player _plr) {
												ItemStack _stktoCheck = (entityiterator instanceof LivingEntity _livEntUseItem ? _livEntUseItem.m_21211_() : ItemStack.f_41583_);
												_plr.m_36335_().m_41524_(_stktoCheck.m_41720_(), 100);
											}
										}
									}
								}
							}
							//seteo el radio
							pMaxLifeTime = width * 2;
							// The three quake entities share these settings: attack radius =
							// width, max lifetime = 2*width, damage = half the f_22281_ value,
							// height = 6*width; width 3 gives 3, 6 and 18.
							pRadius = width;
							pDamage = ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_() * 0.5;
							pHeight = width * 6;
							// Three quakes are made, each turned rot further: rot takes 0, 120 and
							// 240, so they leave the impact point 120 apart relative to the
							// caster's yaw.
							for (int index0 = 0; index0 < 3; index0++) {
								if (world instanceof ServerLevel _serverLevel) {
									Entity entityToSpawn = InkaModEntities.QUAKE_ENTITY.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(xVec, y + width * 2, zVec), MobSpawnType.MOB_SUMMONED, false, false);
									if (entityToSpawn != null) {
										// The random yaw is replaced at once by the caster's yaw
										// plus rot. Pitch is set to 0, and the lines below copy
										// that yaw into m_5618_, m_5616_, f_19859_ and, for living
										// entities, f_20884_ and f_20886_, so every rotation value
										// matches.
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										Entity _ent = entityToSpawn;
										_ent.m_146922_((float) (entity.m_146908_() + rot));
										_ent.m_146926_(0);
										_ent.m_5618_(_ent.m_146908_());
										_ent.m_5616_(_ent.m_146908_());
										_ent.f_19859_ = _ent.m_146908_();
										_ent.f_19860_ = _ent.m_146909_();
										if (_ent instanceof LivingEntity _entity) {
											_entity.f_20884_ = _entity.m_146908_();
											_entity.f_20886_ = _entity.m_146908_();
										}
										// The quake reads its behaviour from these persistent
										// keys. home is the impact point at y + width, while the
										// quake itself is created a further width higher, at y +
										// 2*width.
										entityToSpawn.getPersistentData().m_128347_("projectileAttackRadius", pRadius);
										entityToSpawn.getPersistentData().m_128347_("projectileMaxLifeTime", pMaxLifeTime);
										entityToSpawn.getPersistentData().m_128347_("projectileDamage", pDamage);
										entityToSpawn.getPersistentData().m_128347_("projectileHeight", pHeight);
										entityToSpawn.getPersistentData().m_128347_("projectileSpeed", 0.5);
										entityToSpawn.getPersistentData().m_128347_("homeX", xVec);
										entityToSpawn.getPersistentData().m_128347_("homeY", y + width);
										entityToSpawn.getPersistentData().m_128347_("homeZ", zVec);
										// owner holds the caster's m_20149_ string; every summoned
										// helper in this file gets the same key.
										entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
										_serverLevel.m_7967_(entityToSpawn);
									}
								}
								// rot is a local starting at 0 on each call, so each smash spreads
								// its quakes from the caster's current yaw.
								rot += 120;
							}
						} else if (actionProgress == 1 && actionTicks > 15) {
							pHeight = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
							if ((entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null) == null || pHeight < 8) {
								actionProgress = 2;
							} else {
								target = (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null);
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
								// A second draw from 1 to 3 picks the next tier: 1 gives states
								// 1/2, 2 gives 3/4, and anything else 5/6.
								pHeight = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
								actionProgress = 0;
								actionTicks = 0;
								// The side alternates: from state 1 (right) the next attack is the
								// left version, and from state 2 the right one. For example, state
								// 1 with a draw of 2 becomes state 4 with attack_left_2.
								if (pHeight == 1) {
									if (actionState == 1) {
										actionState = 2;
										if (entity instanceof ViraicochaEntity _datEntSetS)
											_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "attack_left_1");
									} else {
										actionState = 1;
										if (entity instanceof ViraicochaEntity _datEntSetS)
											_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "attack_right_1");
									}
								} else if (pHeight == 2) {
									if (actionState == 1) {
										actionState = 4;
										if (entity instanceof ViraicochaEntity _datEntSetS)
											_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "attack_left_2");
									} else {
										actionState = 3;
										if (entity instanceof ViraicochaEntity _datEntSetS)
											_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "attack_right_2");
									}
								} else {
									if (actionState == 1) {
										actionState = 6;
										if (entity instanceof ViraicochaEntity _datEntSetS)
											_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "attack_left_3");
									} else {
										actionState = 5;
										if (entity instanceof ViraicochaEntity _datEntSetS)
											_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "attack_right_3");
									}
								}
							}
						} else if (actionProgress == 2 && actionTicks > 20) {
							// No chain: the attack ends at tick 21 and the writes at the end store
							// state 0 with both counters at 0.
							actionProgress = 0;
							actionState = 0;
							actionTicks = 0;
						}
					} else if (actionState <= 4) {
						if (actionProgress == 0 && actionTicks > 10) {
							actionProgress = 1;
							// The lunge reads the view direction fresh here, because width, xVec
							// and zVec are locals that start at 0 on every call.
							xVec = CalculateViewVectorXProcedure.execute(0, entity.m_146908_());
							zVec = CalculateViewVectorZProcedure.execute(0, entity.m_146908_());
							// The lunge replaces horizontal velocity with the yaw direction times
							// sqrt(width)*0.5 and keeps vertical velocity. For width 4 the scale
							// is sqrt(4)*0.5 = 1, so a wider entity lunges farther, but less than
							// in proportion.
							width = Math.sqrt(entity.m_20205_()) * 0.5;
							entity.m_20256_(new Vec3(xVec * width, entity.m_20184_().m_7098_(), zVec * width));
						} else if (actionProgress == 1 && actionTicks > 11) {
							actionProgress = 2;
							// On the hit tick width is the plain m_20205_ value again; the
							// square-root value only held on the lunge tick.
							width = entity.m_20205_();
							xVec = CalculateViewVectorXProcedure.execute(0, entity.m_146908_());
							zVec = CalculateViewVectorZProcedure.execute(0, entity.m_146908_());
							{
								// The swing sound plays at the caster's own position, one width
								// up, not at the hit centre.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y + width, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_swing")), SoundSource.HOSTILE, 1, 1);
									} else {
										_level.m_7785_(x, y + width, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_swing")), SoundSource.HOSTILE, 1, 1,
												false);
									}
								}
							}
							// The hit centre is one width ahead at y + width with half-size width,
							// so for a direction along an axis the box runs from the caster's x, z
							// out to two widths ahead.
							final Vec3 _center2 = new Vec3(x + xVec * width, y + width, z + zVec * width);
							List<Entity> _entfound2 = world.m_6443_(Entity.class, new AABB(_center2, _center2).m_82400_(width * 2 / 2d), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center2))).toList();
							for (Entity entityiterator : _entfound2) {
								if (entityiterator != entity && entityiterator instanceof LivingEntity) {
									entityiterator.f_19802_ = 0;
									// Damage here is the plain f_22281_ value, without the smash's
									// 1.2 factor.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
											(float) ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_());
									// Knockback replaces horizontal velocity with direction times
									// f_22282_ times (1 minus the victim's f_22278_) and keeps
									// vertical velocity. Direction (1, 0), f_22282_ 1.5 and
									// f_22278_ 0.2 give x velocity 1.2.
									entityiterator.m_20256_(new Vec3(
											xVec * ((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22135_()
													* (1 - ((LivingEntity) entityiterator).m_21051_(Attributes.f_22278_).m_22135_()),
											entityiterator.m_20184_().m_7098_(),
											zVec * ((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22135_()
													* (1 - ((LivingEntity) entityiterator).m_21051_(Attributes.f_22278_).m_22135_())));
									if (entityiterator instanceof LivingEntity _livEnt) {
										if (_livEnt.m_21254_()) {
											if (entityiterator instanceof Player _plr) {
												ItemStack _stktoCheck = (entityiterator instanceof LivingEntity _livEntUseItem ? _livEntUseItem.m_21211_() : ItemStack.f_41583_);
												_plr.m_36335_().m_41524_(_stktoCheck.m_41720_(), 100);
											}
										}
									}
								}
							}
						} else if (actionProgress == 2 && actionTicks > 15) {
							// Same combo roll as the first tier, but the wind-down step is
							// progress 3 here, because the lunge used step 1.
							pHeight = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
							if ((entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null) == null || pHeight < 8) {
								actionProgress = 3;
							} else {
								target = (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null);
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
								pHeight = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
								actionProgress = 0;
								actionTicks = 0;
								if (pHeight == 1) {
									// Here state 3 leads to the left version and state 4 to the
									// right, matching the alternation of states 1 and 2.
									if (actionState == 3) {
										actionState = 2;
										if (entity instanceof ViraicochaEntity _datEntSetS)
											_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "attack_left_1");
									} else {
										actionState = 1;
										if (entity instanceof ViraicochaEntity _datEntSetS)
											_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "attack_right_1");
									}
								} else if (pHeight == 2) {
									if (actionState == 3) {
										actionState = 4;
										if (entity instanceof ViraicochaEntity _datEntSetS)
											_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "attack_left_2");
									} else {
										actionState = 3;
										if (entity instanceof ViraicochaEntity _datEntSetS)
											_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "attack_right_2");
									}
								} else {
									if (actionState == 3) {
										actionState = 6;
										if (entity instanceof ViraicochaEntity _datEntSetS)
											_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "attack_left_3");
									} else {
										actionState = 5;
										if (entity instanceof ViraicochaEntity _datEntSetS)
											_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "attack_right_3");
									}
								}
							}
						} else if (actionProgress == 3 && actionTicks > 20) {
							// The wind-down ends at tick 21 when no chain was drawn.
							actionProgress = 0;
							actionState = 0;
							actionTicks = 0;
						}
					} else if (actionState <= 6) {
						if (actionProgress == 0 && actionTicks > 10) {
							actionProgress = 1;
							xVec = CalculateViewVectorXProcedure.execute(0, entity.m_146908_());
							zVec = CalculateViewVectorZProcedure.execute(0, entity.m_146908_());
							width = Math.sqrt(entity.m_20205_()) * 0.5;
							entity.m_20256_(new Vec3(xVec * width, entity.m_20184_().m_7098_(), zVec * width));
						} else if (actionProgress == 1 && actionTicks > 11) {
							actionProgress = 2;
							width = entity.m_20205_();
							xVec = CalculateViewVectorXProcedure.execute(0, entity.m_146908_());
							zVec = CalculateViewVectorZProcedure.execute(0, entity.m_146908_());
							{
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y + width, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_swing")), SoundSource.HOSTILE, 1, 1);
									} else {
										_level.m_7785_(x, y + width, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_swing")), SoundSource.HOSTILE, 1, 1,
												false);
									}
								}
							}
							// The hit box has the same size and offset as the 3/4 swing; only the
							// knockback below differs.
							final Vec3 _center3 = new Vec3(x + xVec * width, y + width, z + zVec * width);
							List<Entity> _entfound3 = world.m_6443_(Entity.class, new AABB(_center3, _center3).m_82400_(width * 2 / 2d), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center3))).toList();
							for (Entity entityiterator : _entfound3) {
								if (entityiterator != entity && entityiterator instanceof LivingEntity) {
									entityiterator.f_19802_ = 0;
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
											(float) ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_());
									// The knockback uses (2 minus the victim's f_22278_ value r)
									// and also lifts: horizontal is direction*1.5*f_22282_*(2 -
									// r), vertical 0.5*f_22282_*(2 - r). With f_22282_ 1 and r 0
									// that gives 3 and 1; with r 1 it is halved.
									entityiterator.m_20256_(new Vec3(
											xVec * 1.5 * ((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22135_()
													* (2 - ((LivingEntity) entityiterator).m_21051_(Attributes.f_22278_).m_22135_()),
											0.5 * ((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22135_()
													* (2 - ((LivingEntity) entityiterator).m_21051_(Attributes.f_22278_).m_22135_()),
											zVec * 1.5 * ((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22135_()
													* (2 - ((LivingEntity) entityiterator).m_21051_(Attributes.f_22278_).m_22135_())));
									if (entityiterator instanceof LivingEntity _livEnt) {
										if (_livEnt.m_21254_()) {
											if (entityiterator instanceof Player _plr) {
												ItemStack _stktoCheck = (entityiterator instanceof LivingEntity _livEntUseItem ? _livEntUseItem.m_21211_() : ItemStack.f_41583_);
												_plr.m_36335_().m_41524_(_stktoCheck.m_41720_(), 100);
											}
										}
									}
								}
							}
						} else if (actionProgress == 2 && actionTicks > 15) {
							// The chain threshold is 7 here, not 8, and a chain always goes to
							// state 9 with the hurt_sun animation, whatever side this attack was
							// on.
							pHeight = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
							if ((entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null) == null || pHeight < 7) {
								actionProgress = 3;
							} else {
								target = (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null);
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
								actionProgress = 0;
								actionTicks = 0;
								// State 9 then starts counting from tick 1 on the next call,
								// because both counters are reset here.
								actionState = 9;
								if (entity instanceof ViraicochaEntity _datEntSetS)
									_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "hurt_sun");
							}
						} else if (actionProgress == 3 && actionTicks > 20) {
							actionProgress = 0;
							actionState = 0;
							actionTicks = 0;
						}
					} else if (actionState == 7) {
						// actionTicks is at least 1 after the increment, so this step always fires
						// on the attack's first tick.
						if (actionProgress == 0 && actionTicks > 0) {
							actionProgress = 1;
							{
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_invocation")), SoundSource.HOSTILE, 2, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_invocation")), SoundSource.HOSTILE, 2,
												1, false);
									}
								}
							}
							// DATA_charging stays true until the release step at tick 53 sets it
							// back to false.
							if (entity instanceof ViraicochaEntity _datEntSetL)
								_datEntSetL.m_20088_().m_135381_(ViraicochaEntity.DATA_charging, true);
							// target may be null here; the spawn below then falls back to a point
							// in front of the caster.
							target = (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null);
							if (world instanceof ServerLevel _serverLevel) {
								// The sun starts four widths above y, the same point the following
								// step moves it back to each tick.
								Entity entityToSpawn = InkaModEntities.VIRAICOCHA_SUN.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y + entity.m_20205_() * 4F, z), MobSpawnType.MOB_SUMMONED, false, false);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									// With a target the sun stores that target's UUID string and a
									// point at the top of its box (y plus m_20206_). Without one,
									// it stores a point 20 times the caster's m_20154_ vector away
									// and no target key.
									if (target != null) {
										entityToSpawn.getPersistentData().m_128359_("target", target.m_20149_());
										entityToSpawn.getPersistentData().m_128347_("targetX", target.m_20185_());
										entityToSpawn.getPersistentData().m_128347_("targetY", target.m_20186_() + target.m_20206_());
										entityToSpawn.getPersistentData().m_128347_("targetZ", target.m_20189_());
									} else {
										entityToSpawn.getPersistentData().m_128347_("targetX", x + entity.m_20154_().f_82479_ * 20);
										entityToSpawn.getPersistentData().m_128347_("targetY", y + entity.m_20154_().f_82480_ * 20);
										entityToSpawn.getPersistentData().m_128347_("targetZ", z + entity.m_20154_().f_82481_ * 20);
									}
									entityToSpawn.getPersistentData().m_128347_("speed", 0.06);
									// Team copy: the caster's team is looked up by player name or
									// m_20149_ string, and a non-empty name fetches that
									// PlayerTeam, which gets the spawned entity added. With no
									// team the lookup yields "" and the block is skipped; a null
									// _tm skips it too.
									if (!(entity instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
											? _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
											: "").isEmpty()) {
										{
											Entity _entityTeam = entityToSpawn;
											PlayerTeam _tm = _entityTeam.m_9236_().m_6188_().m_83489_(entity instanceof LivingEntity _teamEnt1
													&& _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
															? _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
															: "");
											if (_tm != null) {
												if (_entityTeam instanceof Player _player)
													_entityTeam.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _tm);
												else
													_entityTeam.m_9236_().m_6188_().m_6546_(_entityTeam.m_20149_(), _tm);
											}
										}
									}
									entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
									// getSun holds the sun's m_20149_ string; it is the only link
									// later ticks have to find the sun again.
									entity.getPersistentData().m_128359_("getSun", entityToSpawn.m_20149_());
									_serverLevel.m_7967_(entityToSpawn);
								}
							}
						} else if (actionProgress == 1 && actionTicks <= 52) {
							// width is reread here, because the spawn step that set up the sun ran
							// on an earlier call.
							width = entity.m_20205_();
							// The anonymous BiFunction resolves getSun through m_8791_ on a
							// ServerLevel. A non-server level, no entity with that UUID, or a
							// string UUID.fromString rejects all give null, and then the move
							// below is skipped.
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
							}.apply(world, entity.getPersistentData().m_128461_("getSun"));
							if (target != null) {
								Entity _ent = target;
								// Each tick the sun is put back four widths above the caster so it
								// follows it. The ServerPlayer branch repeats the move through
								// f_8906_ only if the stored UUID belongs to a player.
								_ent.m_6021_(x, y + width * 4, z);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(x, y + width * 4, z, _ent.m_146908_(), _ent.m_146909_());
							}
							// Three smoke-type and five sun particles per tick spread one width
							// around the sun's position, for the whole follow window.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123810_, x, y + width * 4, z, 3, width, width, width, 0.02);
							if (world instanceof ServerLevel _level1)
								_level1.m_8767_(InkaModParticleTypes.SUN_PARTICLE.get(), x, y + width * 4, z, 5, width, width, width, 0.02);
						} else if (actionProgress == 1 && actionTicks > 52) {
							// Release at tick 53: charging is switched off and the sun is no
							// longer moved. Whatever the sun does next depends on its own code and
							// the target keys given at spawn.
							actionProgress = 2;
							if (entity instanceof ViraicochaEntity _datEntSetL)
								_datEntSetL.m_20088_().m_135381_(ViraicochaEntity.DATA_charging, false);
							{
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_sun_attack")), SoundSource.HOSTILE, 1, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_sun_attack")), SoundSource.HOSTILE, 1,
												1, false);
									}
								}
							}
						} else if (actionProgress == 2 && actionTicks > 65) {
							// The attack ends at tick 66, giving 13 ticks after the release.
							actionProgress = 0;
							actionState = 0;
							actionTicks = 0;
						}
					} else if (actionState == 8) {
						if (actionProgress == 0 && actionTicks > 0) {
							actionProgress = 1;
							if (entity instanceof ViraicochaEntity _datEntSetL)
								_datEntSetL.m_20088_().m_135381_(ViraicochaEntity.DATA_charging, true);
							if (world instanceof ServerLevel _serverLevel) {
								// The square sits width*2.833 below y. Its scale is
								// (int)(width*13.333), so width 3 gives (int)39.999 = 39, not 40.
								Entity entityToSpawn = InkaModEntities.VIRAICOCHA_MAGIC_SQUARE.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y - entity.m_20205_() * 2.833, z), MobSpawnType.MOB_SUMMONED, false, false);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									if (entityToSpawn instanceof ViraicochaMagicSquareEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaMagicSquareEntity.DATA_yaw, 0);
									if (entityToSpawn instanceof ViraicochaMagicSquareEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaMagicSquareEntity.DATA_pitch, 90);
									if (entityToSpawn instanceof ViraicochaMagicSquareEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaMagicSquareEntity.DATA_scale, (int) (entity.m_20205_() * 13.333));
									// The square's UUID goes under getSun, the key the state 7 sun
									// also uses, so whichever was made last replaces the other.
									entity.getPersistentData().m_128359_("getSun", entityToSpawn.m_20149_());
									entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
									_serverLevel.m_7967_(entityToSpawn);
								}
							}
						} else if (actionProgress == 1 && actionTicks > 15) {
							// A single step at tick 16 plays the aura sound, turns charging off,
							// hits and rolls; it never repeats, because it changes actionProgress
							// on the same tick.
							width = entity.m_20205_();
							{
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_aura_attack")), SoundSource.HOSTILE, 2, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_aura_attack")), SoundSource.HOSTILE, 2,
												1, false);
									}
								}
							}
							if (entity instanceof ViraicochaEntity _datEntSetL)
								_datEntSetL.m_20088_().m_135381_(ViraicochaEntity.DATA_charging, false);
							// Thirty sun particles burst from the caster's position, with zero
							// spread and speed 1.
							if (world instanceof ServerLevel _level1)
								_level1.m_8767_(InkaModParticleTypes.SUN_PARTICLE.get(), x, y, z, 30, 0, 0, 0, 1);
							if (world instanceof ServerLevel _level2)
								_level2.m_8767_(ParticleTypes.f_123747_, x, y + width * 0.5, z, 5, width * 0.8, width * 0.8, width * 0.8, 1);
							// The aura box is centred two widths above y with half-size width*6/2
							// = 3*width, so width 3 covers 18 blocks per axis.
							final Vec3 _center4 = new Vec3(x, y + width * 2, z);
							List<Entity> _entfound4 = world.m_6443_(Entity.class, new AABB(_center4, _center4).m_82400_(width * 6 / 2d), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center4))).toList();
							for (Entity entityiterator : _entfound4) {
								// Unlike the melee loops, every entity except the caster is hit
								// here, living or not, though shield handling below still needs a
								// living Player.
								if (entityiterator != entity) {
									entityiterator.f_19802_ = 0;
									// bx holds CalculateDistanceSqrProcedure's value for the
									// caster's point and the victim. Damage is f_22281_*2 /
									// sqrt(max(bx, 1)): bx 16 gives half the f_22281_ value, and
									// any bx at or below 1 gives the full 2*f_22281_.
									bx = CalculateDistanceSqrProcedure.execute(x, entityiterator.m_20185_(), y, entityiterator.m_20186_(), z, entityiterator.m_20189_());
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
											(float) (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_() * 2 / Math.sqrt(Math.max(bx, 1))));
									// Knockback points from x, y, z toward the victim and is
									// divided by bx and scaled by 2.5. A victim 4 blocks east with
									// bx 16 gets x velocity 4/16*2.5 = 0.625, and its vertical
									// offset is treated the same way.
									entityiterator.m_20256_(new Vec3((entityiterator.m_20185_() - x) / bx * 2.5, (entityiterator.m_20186_() - y) / bx * 2.5,
											(entityiterator.m_20189_() - z) / bx * 2.5));
									if (entityiterator instanceof LivingEntity _livEnt) {
										if (_livEnt.m_21254_()) {
											if (entityiterator instanceof Player _plr) {
												ItemStack _stktoCheck = (entityiterator instanceof LivingEntity _livEntUseItem ? _livEntUseItem.m_21211_() : ItemStack.f_41583_);
												_plr.m_36335_().m_41524_(_stktoCheck.m_41720_(), 100);
											}
										}
									}
								}
							}
							// The roll follows the strike on the same tick. A draw of 7 or more
							// with a target chains into state 9, after the caster is given the
							// target's position through m_7618_.
							pHeight = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
							if ((entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null) == null || pHeight < 7) {
								actionProgress = 2;
							} else {
								target = (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null);
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
								actionProgress = 0;
								actionTicks = 0;
								actionState = 9;
								if (entity instanceof ViraicochaEntity _datEntSetS)
									_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "hurt_sun");
							}
						} else if (actionProgress == 2 && actionTicks > 25) {
							// With no chain the attack ends at tick 26, ten ticks after the
							// strike.
							actionProgress = 0;
							actionState = 0;
							actionTicks = 0;
						}
						// Runs after the step chain on every tick of state 8, including the tick
						// it ends or chains. It moves the square to width*2.833 below the caster,
						// offset by the caster's m_20184_ vector.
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
						}.apply(world, entity.getPersistentData().m_128461_("getSun"));
						// The m_6084_ test on the square means one that has failed it is left
						// where it is and is not moved again.
						if (target != null && target.m_6084_()) {
							Entity _ent = target;
							_ent.m_6021_(x + entity.m_20184_().m_7096_(), y - entity.m_20205_() * 2.833 + entity.m_20184_().m_7098_(), z + entity.m_20184_().m_7094_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(x + entity.m_20184_().m_7096_(), y - entity.m_20205_() * 2.833 + entity.m_20184_().m_7098_(),
										z + entity.m_20184_().m_7094_(), _ent.m_146908_(), _ent.m_146909_());
						}
						//SUN PROJECTILE
					} else if (actionState == 9) {
						// State 9 does all its work on tick 1 and then only waits until tick 21 to
						// end.
						if (actionProgress == 0 && actionTicks > 0) {
							actionProgress = 1;
							{
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_sun_attack")), SoundSource.HOSTILE, 2, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_sun_attack")), SoundSource.HOSTILE, 2,
												1, false);
									}
								}
							}
							target = (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null);
							width = entity.m_20205_();
							// The projectile starts one width behind the caster, since the yaw
							// direction is subtracted, and three widths up; the ten particles mark
							// that point.
							bx = x - CalculateViewVectorXProcedure.execute(0, entity.m_146908_()) * width;
							by = y + width * 3;
							bz = z - CalculateViewVectorZProcedure.execute(0, entity.m_146908_()) * width;
							if (world instanceof ServerLevel _level1)
								_level1.m_8767_(ParticleTypes.f_123777_, bx, by, bz, 10, 0, 0, 0, 0.05);
							if (world instanceof ServerLevel _serverLevel) {
								// Target data and the fallback point follow the same rules as the
								// state 7 sun, so the projectile always has targetX, targetY and
								// targetZ.
								Entity entityToSpawn = InkaModEntities.VIRAICOCHA_SUN_PROJECTILE.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(bx, by, bz),
										MobSpawnType.MOB_SUMMONED, false, false);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									if (target != null) {
										entityToSpawn.getPersistentData().m_128359_("target", target.m_20149_());
										entityToSpawn.getPersistentData().m_128347_("targetX", target.m_20185_());
										entityToSpawn.getPersistentData().m_128347_("targetY", target.m_20186_() + target.m_20206_());
										entityToSpawn.getPersistentData().m_128347_("targetZ", target.m_20189_());
									} else {
										entityToSpawn.getPersistentData().m_128347_("targetX", x + entity.m_20154_().f_82479_ * 20);
										entityToSpawn.getPersistentData().m_128347_("targetY", y + entity.m_20154_().f_82480_ * 20);
										entityToSpawn.getPersistentData().m_128347_("targetZ", z + entity.m_20154_().f_82481_ * 20);
									}
									if (!(entity instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
											? _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
											: "").isEmpty()) {
										{
											Entity _entityTeam = entityToSpawn;
											PlayerTeam _tm = _entityTeam.m_9236_().m_6188_().m_83489_(entity instanceof LivingEntity _teamEnt1
													&& _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
															? _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
															: "");
											if (_tm != null) {
												if (_entityTeam instanceof Player _player)
													_entityTeam.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _tm);
												else
													_entityTeam.m_9236_().m_6188_().m_6546_(_entityTeam.m_20149_(), _tm);
											}
										}
									}
									// lifeTime 55, speed 0.2 and the idle_expand2 animation are
									// all set before m_7967_ receives the projectile; setAnimation
									// is only called when the spawned entity really is a
									// ViraicochaSunProjectileEntity.
									entityToSpawn.getPersistentData().m_128347_("lifeTime", 55);
									if (entityToSpawn instanceof ViraicochaSunProjectileEntity) {
										ViraicochaSunProjectileEntity customEntity = (ViraicochaSunProjectileEntity) entityToSpawn;
										customEntity.setAnimation("idle_expand2");
									}
									entityToSpawn.getPersistentData().m_128347_("speed", 0.2);
									entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
									_serverLevel.m_7967_(entityToSpawn);
								}
							}
						} else if (actionProgress == 1 && actionTicks > 20) {
							// The attack ends at tick 21; the projectile keeps living on its own
							// lifeTime.
							actionProgress = 0;
							actionState = 0;
							actionTicks = 0;
						}
					} else if (actionState == 10) {
						if (actionProgress == 0 && actionTicks > 0) {
							actionProgress = 1;
							if (entity instanceof ViraicochaEntity _datEntSetL)
								_datEntSetL.m_20088_().m_135381_(ViraicochaEntity.DATA_charging, true);
							{
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_rayofthesun_charge")), SoundSource.HOSTILE,
												2, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_rayofthesun_charge")), SoundSource.HOSTILE,
												2, 1, false);
									}
								}
							}
						} else if (actionProgress == 1 && actionTicks < 45) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(InkaModParticleTypes.SUN_PARTICLE.get(), x, y, z, 5, entity.m_20205_() * 0.5,
										entity.m_20206_() * 0.5, entity.m_20205_() * 0.5, 0.2);
							if (world instanceof ServerLevel _level1)
								_level1.m_8767_(ParticleTypes.f_123810_, x, y, z, 5, entity.m_20205_() * 0.5,
										entity.m_20206_() * 0.5, entity.m_20205_() * 0.5, 0.2);
							target = (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null);
							if (target != null) {
								// While charging, DATA_yaw and DATA_pitch are set outright to the
								// angles CalculateYawSqrProcedure and CalculatePitchSqrProcedure
								// give toward the target, cut to int. With no target they keep
								// their last values.
								if (entity instanceof ViraicochaEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_yaw, (int) CalculateYawSqrProcedure.execute(x, target.m_20185_(), z, target.m_20189_()));
								if (entity instanceof ViraicochaEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_pitch, (int) CalculatePitchSqrProcedure.execute(x, target.m_20185_(), y, target.m_20186_(), z, target.m_20189_()));
							}
						} else if (actionProgress == 1 && actionTicks > 45) {
							// An actionTicks of exactly 45 matches neither the < 45 nor the > 45
							// test, so nothing happens on that tick and the shoot step starts at
							// 46.
							actionProgress = 2;
							if (entity instanceof ViraicochaEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "rayofthesun_shoot");
						} else if (actionProgress == 2 && actionTicks > 50) {
							actionProgress = 3;
							// walk along the look direction until a solid block is hit
							while (!blockFound && count <= 150) {
								// count starts at 0, so the first position tested is one step
								// along m_20154_. With no block passing m_60815_, the loop stops
								// once count reaches 151.
								count = count + 1;
								if (world.m_8055_(BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * count, y + entity.m_20154_().f_82480_ * count, z + entity.m_20154_().f_82481_ * count))
										.m_60815_()) {
									blockFound = true;
								}
							}
							// distance is CalculateDistanceSqrProcedure's value between x, y, z
							// and the stop point, and the beam length is (int)(distance*10 - 1): a
							// value of 5 gives 49.
							distance = CalculateDistanceSqrProcedure.execute(x, x + entity.m_20154_().f_82479_ * count, y, y + entity.m_20154_().f_82480_ * count, z, z + entity.m_20154_().f_82481_ * count);
							if (entity instanceof ViraicochaEntity _datEntSetL)
								_datEntSetL.m_20088_().m_135381_(ViraicochaEntity.DATA_charging, false);
							if (world instanceof ServerLevel _serverLevel) {
								// The beam starts one width above y, while the block search above
								// started at y itself.
								Entity entityToSpawn = InkaModEntities.VIRAICOCHA_SOLAR_BEAM.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y + entity.m_20205_(), z), MobSpawnType.MOB_SUMMONED, false, false);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									// Length, yaw and pitch are fixed at creation from m_146908_
									// and m_146909_ cut to int; shouldSynchroRot is set true and
									// maxLifeTime is 14.
									if (entityToSpawn instanceof ViraicochaSolarBeamEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaSolarBeamEntity.DATA_laser_length, (int) (distance * 10 - 1));
									if (entityToSpawn instanceof ViraicochaSolarBeamEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaSolarBeamEntity.DATA_yaw, (int) entity.m_146908_());
									if (entityToSpawn instanceof ViraicochaSolarBeamEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaSolarBeamEntity.DATA_pitch, (int) entity.m_146909_());
									if (entityToSpawn instanceof ViraicochaSolarBeamEntity _datEntSetL)
										_datEntSetL.m_20088_().m_135381_(ViraicochaSolarBeamEntity.DATA_shouldSynchroRot, true);
									entityToSpawn.getPersistentData().m_128347_("maxLifeTime", 14);
									entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
									_serverLevel.m_7967_(entityToSpawn);
								}
							}
						} else if (actionProgress == 3 && actionTicks < 130) {
							// Steering runs on ticks 52 to 129. The target angles are compared
							// with the caster's own m_146908_ and m_146909_, not with the stored
							// DATA values.
							target = (entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null);
							if (target != null) {
								bx = CalculateYawSqrProcedure.execute(x, target.m_20185_(), z, target.m_20189_());
								by = CalculatePitchSqrProcedure.execute(x, target.m_20185_(), y, target.m_20186_(), z, target.m_20189_());
								// DATA_yaw drops by 1 when the target yaw is at or below m_146908_
								// and rises by 1 otherwise; pitch works the same way. Equal values
								// step down, so the stored angles change by exactly one unit every
								// tick.
								if (bx <= entity.m_146908_()) {
									if (entity instanceof ViraicochaEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_yaw, (entity instanceof ViraicochaEntity _datEntI ? _datEntI.m_20088_().m_135370_(ViraicochaEntity.DATA_yaw) : 0) - 1);
								} else {
									if (entity instanceof ViraicochaEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_yaw, (entity instanceof ViraicochaEntity _datEntI ? _datEntI.m_20088_().m_135370_(ViraicochaEntity.DATA_yaw) : 0) + 1);
								}
								if (by <= entity.m_146909_()) {
									if (entity instanceof ViraicochaEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_pitch, (entity instanceof ViraicochaEntity _datEntI ? _datEntI.m_20088_().m_135370_(ViraicochaEntity.DATA_pitch) : 0) - 1);
								} else {
									if (entity instanceof ViraicochaEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_pitch, (entity instanceof ViraicochaEntity _datEntI ? _datEntI.m_20088_().m_135370_(ViraicochaEntity.DATA_pitch) : 0) + 1);
								}
							}
						} else if (actionProgress == 3 && actionTicks > 130) {
							// Tick 130 matches neither steering nor end test; the attack ends at
							// tick 131.
							actionProgress = 0;
							actionState = 0;
							actionTicks = 0;
						}
					}
					//Fase 2
				} else {
					// Phase 2 (DATA_phase not 0): state 1 teleport, 2 barrage, 3 sun, 4 solar
					// shots, 10 beam. Any other state matches nothing here and only lets
					// actionTicks grow.
					if (actionState == 1) {
						// Teleport search runs on ticks 1 to 13. The persistent flag location
						// carries the result between ticks and, once true, stops any further
						// search.
						if (actionProgress == 0 && actionTicks < 14) {
							if (!entity.getPersistentData().m_128471_("location")) {
								target = (entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null);
								// At most two candidates are tried per tick, so up to 26 over the
								// search window.
								for (int index1 = 0; index1 < 2; index1++) {
									if (!entity.getPersistentData().m_128471_("location")) {
										// With a target, a Math.random() above 0.3 places the
										// candidate 7 widths from the target at a random angle of
										// 0 to 360, and 1-16 minus 8 widths above or below it.
										// Otherwise the candidate lies up to about 20 widths from
										// the caster across and 10 up or down.
										if (target != null && 0.3 < Math.random()) {
											pHeight = Mth.m_216271_(RandomSource.m_216327_(), 0, 360);
											lx = target.m_20185_() + CalculateViewVectorXProcedure.execute(0, pHeight) * entity.m_20205_() * 7;
											ly = target.m_20186_() + entity.m_20205_() * (Mth.m_216271_(RandomSource.m_216327_(), 1, 16) - 8);
											lz = target.m_20189_() + CalculateViewVectorZProcedure.execute(0, pHeight) * entity.m_20205_() * 7;
										} else {
											lx = x + entity.m_20205_() * (Mth.m_216271_(RandomSource.m_216327_(), 1, 40) - 20);
											ly = y + entity.m_20205_() * (Mth.m_216271_(RandomSource.m_216327_(), 1, 20) - 10);
											lz = z + entity.m_20205_() * (Mth.m_216271_(RandomSource.m_216327_(), 1, 40) - 20);
										}
										// "location" is set when a block obstructs the candidate spot, then inverted so it means "spot is free"
										bx = entity.m_20205_() * -0.5 - 1;
										// The scan covers (int)(width+2) steps on x and z and
										// (int)(m_20206_+2) layers, starting width/2+1 below the
										// candidate on x and z and 0.5 below on y. Width 2 and
										// m_20206_ 3 give 4*5*4 = 80 positions, offsets -2 to +1.
										for (int index2 = 0; index2 < (int) (entity.m_20205_() + 2F); index2++) {
											by = -0.5;
											for (int index3 = 0; index3 < (int) (entity.m_20206_() + 2F); index3++) {
												bz = entity.m_20205_() * -0.5 - 1;
												for (int index4 = 0; index4 < (int) (entity.m_20205_() + 2F); index4++) {
													// A position failing m_46859_ marks the spot as
													// blocked. The break only leaves the innermost loop,
													// so the outer loops keep scanning, but the flag
													// stays set.
													if (!world.m_46859_(BlockPos.m_274561_(lx + bx, ly + by, lz + bz))) {
														entity.getPersistentData().m_128379_("location", true);
														break;
													}
													bz = bz + 1;
												}
												by = by + 1;
											}
											bx = bx + 1;
										}
										// The flag is known to be false when this candidate's scan
										// begins, checked just above, and that is what lets one
										// inversion turn "blocked seen" into "spot free".
										entity.getPersistentData().m_128379_("location", !entity.getPersistentData().m_128471_("location"));
									}
									// A free spot is saved as teleportX, teleportY and teleportZ,
									// and the break skips the second try.
									if (entity.getPersistentData().m_128471_("location")) {
										entity.getPersistentData().m_128347_("teleportX", lx);
										entity.getPersistentData().m_128347_("teleportY", ly);
										entity.getPersistentData().m_128347_("teleportZ", lz);
										break;
									}
								}
							}
						} else if (actionProgress == 0 && actionTicks > 15) {
							// Ticks 14 and 15 match neither the search nor this test. From tick 16
							// a found spot starts the sit_teleport animation, while no spot ends
							// the attack at once with both counters at 0.
							if (entity.getPersistentData().m_128471_("location")) {
								actionProgress = 1;
								if (entity instanceof ViraicochaEntity _datEntSetS)
									_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "sit_teleport");
							} else {
								actionState = 0;
								actionProgress = 0;
								actionTicks = 0;
							}
						} else if (actionProgress == 1 && actionTicks > 21) {
							// Tick 22: where m_5776_ is false, the entity gets a 5-tick MobEffects
							// f_19609_ instance at amplifier 1 with both boolean flags false.
							actionProgress = 2;
							if (entity instanceof LivingEntity _livEntity && !_livEntity.m_9236_().m_5776_())
								_livEntity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 5, 1, false, false));
						} else if (actionProgress == 2 && actionTicks > 22) {
							// Tick 23: the appear animation, a sound at pitch 2, and 30 of each
							// particle play at this call's x, y, z, then the entity is moved to
							// the saved coordinates.
							actionProgress = 3;
							if (entity instanceof ViraicochaEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "sit_teleport_appear");
							{
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_aura_attack")), SoundSource.HOSTILE, 1, 2);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_aura_attack")), SoundSource.HOSTILE, 1, 2,
												false);
									}
								}
							}
							if (world instanceof ServerLevel _level1)
								_level1.m_8767_(ParticleTypes.f_123810_, x, y, z, 30, 1, 1, 1, 0.5);
							if (world instanceof ServerLevel _level2)
								_level2.m_8767_(InkaModParticleTypes.SUN_PARTICLE.get(), x, y, z, 30, 1, 1, 1, 0.5);
							{
								// The move comes after the sound and particles, so those mark the
								// point the entity left from.
								Entity _ent = entity;
								_ent.m_6021_(entity.getPersistentData().m_128459_("teleportX"), entity.getPersistentData().m_128459_("teleportY"),
										entity.getPersistentData().m_128459_("teleportZ"));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("teleportX"), entity.getPersistentData().m_128459_("teleportY"),
											entity.getPersistentData().m_128459_("teleportZ"), _ent.m_146908_(), _ent.m_146909_());
							}
						} else if (actionProgress == 3 && actionTicks > 28) {
							// Tick 29: the same sound and particles play at this call's x, y, z.
							// actionProgress is set to 0 first, and state and ticks follow below.
							actionProgress = 0;
							{
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_aura_attack")), SoundSource.HOSTILE, 1, 2);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_aura_attack")), SoundSource.HOSTILE, 1, 2,
												false);
									}
								}
							}
							if (world instanceof ServerLevel _level1)
								_level1.m_8767_(ParticleTypes.f_123810_, x, y, z, 30, 1, 1, 1, 0.5);
							if (world instanceof ServerLevel _level2)
								_level2.m_8767_(InkaModParticleTypes.SUN_PARTICLE.get(), x, y, z, 30, 1, 1, 1, 0.5);
							// Resetting state and ticks ends the teleport. The location flag is
							// left as it is in persistent data.
							actionState = 0;
							actionTicks = 0;
						}
					} else if (actionState == 2) {
						// State 2: a square under the caster on tick 1, charging with sit_attack2
						// at tick 21, a projectile every third tick while actionTicks is at most
						// 60, and the end at tick 66.
						if (actionProgress == 0 && actionTicks > 0) {
							actionProgress = 1;
							if (world instanceof ServerLevel _serverLevel) {
								Entity entityToSpawn = InkaModEntities.VIRAICOCHA_MAGIC_SQUARE.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y - entity.m_20205_() * 2.833, z), MobSpawnType.MOB_SUMMONED, false, false);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									if (entityToSpawn instanceof ViraicochaMagicSquareEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaMagicSquareEntity.DATA_yaw, 0);
									if (entityToSpawn instanceof ViraicochaMagicSquareEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaMagicSquareEntity.DATA_pitch, 90);
									if (entityToSpawn instanceof ViraicochaMagicSquareEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaMagicSquareEntity.DATA_scale, (int) (entity.m_20205_() * 13.333));
									// The square goes under getSun1, a key separate from getSun,
									// so a square and a sun can be tracked at the same time, as
									// state 3 does.
									entity.getPersistentData().m_128359_("getSun1", entityToSpawn.m_20149_());
									entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
									if (!(entity instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
											? _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
											: "").isEmpty()) {
										{
											Entity _entityTeam = entityToSpawn;
											PlayerTeam _tm = _entityTeam.m_9236_().m_6188_().m_83489_(entity instanceof LivingEntity _teamEnt1
													&& _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
															? _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
															: "");
											if (_tm != null) {
												if (_entityTeam instanceof Player _player)
													_entityTeam.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _tm);
												else
													_entityTeam.m_9236_().m_6188_().m_6546_(_entityTeam.m_20149_(), _tm);
											}
										}
									}
									_serverLevel.m_7967_(entityToSpawn);
								}
							}
						} else if (actionProgress == 1 && actionTicks > 20) {
							actionProgress = 2;
							if (entity instanceof ViraicochaEntity _datEntSetL)
								_datEntSetL.m_20088_().m_135381_(ViraicochaEntity.DATA_charging, true);
							if (entity instanceof ViraicochaEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "sit_attack2");
						} else if (actionProgress == 2 && actionTicks <= 60) {
							// Three of each particle spread four widths around a point width*3.333
							// above the caster on every barrage tick.
							width = entity.m_20205_();
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123810_, x, y + width * 3.333, z, 3, width * 4, width * 4, width * 4, 0.02);
							if (world instanceof ServerLevel _level1)
								_level1.m_8767_(InkaModParticleTypes.SUN_PARTICLE.get(), x, y + width * 3.333, z, 3, width * 4, width * 4, width * 4, 0.02);
							// actionTicks % 3 == 1 holds on ticks 22, 25, ... 58 within the
							// barrage window, so 13 projectiles are fired.
							if (actionTicks % 3 == 1) {
								target = (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null);
								// Each shot starts at a random point: x and z shifted by 0-20
								// minus 10, and y raised by 0-10 plus width*3.333, the height the
								// particles use.
								bx = x + Mth.m_216271_(RandomSource.m_216327_(), 0, 20) - 10;
								by = y + Mth.m_216271_(RandomSource.m_216327_(), 0, 10) + width * 3.333;
								bz = z + Mth.m_216271_(RandomSource.m_216327_(), 0, 20) - 10;
								if (world instanceof ServerLevel _level2)
									_level2.m_8767_(ParticleTypes.f_123777_, bx, by, bz, 10, 0, 0, 0, 0.05);
								if (world instanceof ServerLevel _serverLevel) {
									Entity entityToSpawn = InkaModEntities.VIRAICOCHA_SUN_PROJECTILE.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(bx, by, bz),
											MobSpawnType.MOB_SUMMONED, false, false);
									if (entityToSpawn != null) {
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										if (target != null) {
											entityToSpawn.getPersistentData().m_128359_("target", target.m_20149_());
											entityToSpawn.getPersistentData().m_128347_("targetX", target.m_20185_());
											entityToSpawn.getPersistentData().m_128347_("targetY", target.m_20186_() + target.m_20206_());
											entityToSpawn.getPersistentData().m_128347_("targetZ", target.m_20189_());
										} else {
											entityToSpawn.getPersistentData().m_128347_("targetX", x + entity.m_20154_().f_82479_ * 20);
											entityToSpawn.getPersistentData().m_128347_("targetY", y + entity.m_20154_().f_82480_ * 20);
											entityToSpawn.getPersistentData().m_128347_("targetZ", z + entity.m_20154_().f_82481_ * 20);
										}
										if (!(entity instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
												? _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
												: "").isEmpty()) {
											{
												Entity _entityTeam = entityToSpawn;
												PlayerTeam _tm = _entityTeam.m_9236_().m_6188_().m_83489_(entity instanceof LivingEntity _teamEnt1
														&& _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
																? _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
																: "");
												if (_tm != null) {
													if (_entityTeam instanceof Player _player)
														_entityTeam.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _tm);
													else
														_entityTeam.m_9236_().m_6188_().m_6546_(_entityTeam.m_20149_(), _tm);
												}
											}
										}
										// Barrage projectiles get speed 0.2 but no lifeTime key,
										// unlike the state 9 projectile.
										entityToSpawn.getPersistentData().m_128347_("speed", 0.2);
										entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
										_serverLevel.m_7967_(entityToSpawn);
									}
								}
							}
						} else if (actionProgress == 2 && actionTicks > 65) {
							// Ticks 61 to 65 have no step; at tick 66 charging is switched off and
							// the attack ends.
							if (entity instanceof ViraicochaEntity _datEntSetL)
								_datEntSetL.m_20088_().m_135381_(ViraicochaEntity.DATA_charging, false);
							actionProgress = 0;
							actionState = 0;
							actionTicks = 0;
						}
						// The square follows the caster only while actionTicks < 30. Since this
						// test comes after the step chain, it also runs once more on the tick the
						// attack ends, when the counter has just been reset to 0.
						if (actionTicks < 30) {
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
							}.apply(world, entity.getPersistentData().m_128461_("getSun1"));
							if (target != null && target.m_6084_()) {
								Entity _ent = target;
								_ent.m_6021_(x + entity.m_20184_().m_7096_(), y - entity.m_20205_() * 2.833 + entity.m_20184_().m_7098_(), z + entity.m_20184_().m_7094_());
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(x + entity.m_20184_().m_7096_(), y - entity.m_20205_() * 2.833 + entity.m_20184_().m_7098_(),
											z + entity.m_20184_().m_7094_(), _ent.m_146908_(), _ent.m_146909_());
							}
						}
					} else if (actionState == 3) {
						// State 3: a square on tick 1; at tick 21 charging, sit_attack1 and a sun
						// four widths above. The sun follows through tick 80, is released at tick
						// 81, and the attack ends at tick 86.
						if (actionProgress == 0 && actionTicks > 0) {
							actionProgress = 1;
							if (world instanceof ServerLevel _serverLevel) {
								Entity entityToSpawn = InkaModEntities.VIRAICOCHA_MAGIC_SQUARE.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y - entity.m_20205_() * 2.833, z), MobSpawnType.MOB_SUMMONED, false, false);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									if (entityToSpawn instanceof ViraicochaMagicSquareEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaMagicSquareEntity.DATA_yaw, 0);
									if (entityToSpawn instanceof ViraicochaMagicSquareEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaMagicSquareEntity.DATA_pitch, 90);
									if (entityToSpawn instanceof ViraicochaMagicSquareEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaMagicSquareEntity.DATA_scale, (int) (entity.m_20205_() * 13.333));
									entity.getPersistentData().m_128359_("getSun1", entityToSpawn.m_20149_());
									entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
									if (!(entity instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
											? _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
											: "").isEmpty()) {
										{
											Entity _entityTeam = entityToSpawn;
											PlayerTeam _tm = _entityTeam.m_9236_().m_6188_().m_83489_(entity instanceof LivingEntity _teamEnt1
													&& _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
															? _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
															: "");
											if (_tm != null) {
												if (_entityTeam instanceof Player _player)
													_entityTeam.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _tm);
												else
													_entityTeam.m_9236_().m_6188_().m_6546_(_entityTeam.m_20149_(), _tm);
											}
										}
									}
									_serverLevel.m_7967_(entityToSpawn);
								}
							}
						} else if (actionProgress == 1 && actionTicks > 20) {
							// The sun is made on the same tick the charge starts, with target
							// data, team copy and speed 0.06 as in the phase 1 sun, and its UUID
							// goes under getSun.
							actionProgress = 2;
							if (entity instanceof ViraicochaEntity _datEntSetL)
								_datEntSetL.m_20088_().m_135381_(ViraicochaEntity.DATA_charging, true);
							if (entity instanceof ViraicochaEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "sit_attack1");
							{
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_invocation")), SoundSource.HOSTILE, 2, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_invocation")), SoundSource.HOSTILE, 2,
												1, false);
									}
								}
							}
							target = (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null);
							if (world instanceof ServerLevel _serverLevel) {
								Entity entityToSpawn = InkaModEntities.VIRAICOCHA_SUN.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y + entity.m_20205_() * 4F, z), MobSpawnType.MOB_SUMMONED, false, false);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									if (target != null) {
										entityToSpawn.getPersistentData().m_128359_("target", target.m_20149_());
										entityToSpawn.getPersistentData().m_128347_("targetX", target.m_20185_());
										entityToSpawn.getPersistentData().m_128347_("targetY", target.m_20186_() + target.m_20206_());
										entityToSpawn.getPersistentData().m_128347_("targetZ", target.m_20189_());
									} else {
										entityToSpawn.getPersistentData().m_128347_("targetX", x + entity.m_20154_().f_82479_ * 20);
										entityToSpawn.getPersistentData().m_128347_("targetY", y + entity.m_20154_().f_82480_ * 20);
										entityToSpawn.getPersistentData().m_128347_("targetZ", z + entity.m_20154_().f_82481_ * 20);
									}
									if (!(entity instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
											? _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
											: "").isEmpty()) {
										{
											Entity _entityTeam = entityToSpawn;
											PlayerTeam _tm = _entityTeam.m_9236_().m_6188_().m_83489_(entity instanceof LivingEntity _teamEnt1
													&& _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
															? _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
															: "");
											if (_tm != null) {
												if (_entityTeam instanceof Player _player) {
													_entityTeam.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _tm);
												} else {
													_entityTeam.m_9236_().m_6188_().m_6546_(_entityTeam.m_20149_(), _tm);
												}
											}
										}
									}
									entityToSpawn.getPersistentData().m_128347_("speed", 0.06);
									entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
									entity.getPersistentData().m_128359_("getSun", entityToSpawn.m_20149_());
									_serverLevel.m_7967_(entityToSpawn);
								}
							}
						} else if (actionProgress == 2 && actionTicks <= 80) {
							// For ticks 22 to 80 the sun found through getSun is put back four
							// widths above the caster each tick, with particles around it.
							width = entity.m_20205_();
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
							}.apply(world, entity.getPersistentData().m_128461_("getSun"));
							if (target != null) {
								Entity _ent = target;
								_ent.m_6021_(x, y + width * 4, z);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(x, y + width * 4, z, _ent.m_146908_(), _ent.m_146909_());
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123810_, x, y + width * 4, z, 3, width, width, width, 0.02);
							if (world instanceof ServerLevel _level1)
								_level1.m_8767_(InkaModParticleTypes.SUN_PARTICLE.get(), x, y + width * 4, z, 3, width, width, width, 0.02);
						} else if (actionProgress == 2 && actionTicks > 80) {
							// Release at tick 81 switches charging off and plays the sun-attack
							// sound; the attack then waits five ticks to end.
							actionProgress = 3;
							if (entity instanceof ViraicochaEntity _datEntSetL)
								_datEntSetL.m_20088_().m_135381_(ViraicochaEntity.DATA_charging, false);
							{
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_sun_attack")), SoundSource.HOSTILE, 2, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_sun_attack")), SoundSource.HOSTILE, 2,
												1, false);
									}
								}
							}
						} else if (actionProgress == 3 && actionTicks > 85) {
							// Both counters return to 0 here, so the square-follow test below
							// still runs on this last tick.
							actionProgress = 0;
							actionState = 0;
							actionTicks = 0;
						}
						// As in state 2, the square is only kept under the caster for the first 29
						// ticks.
						if (actionTicks < 30) {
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
							}.apply(world, entity.getPersistentData().m_128461_("getSun1"));
							if (target != null && target.m_6084_()) {
								Entity _ent = target;
								_ent.m_6021_(x + entity.m_20184_().m_7096_(), y - entity.m_20205_() * 2.833 + entity.m_20184_().m_7098_(), z + entity.m_20184_().m_7094_());
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(x + entity.m_20184_().m_7096_(), y - entity.m_20205_() * 2.833 + entity.m_20184_().m_7098_(),
											z + entity.m_20184_().m_7094_(), _ent.m_146908_(), _ent.m_146909_());
							}
						}
					} else if (actionState == 4) {
						// State 4: at tick 15 a square appears in front and a shot pattern is
						// drawn. On even ticks from 16 to 24 the caster turns to the target and
						// fires three solar shots, and the attack ends at tick 31.
						if (actionProgress == 0 && actionTicks > 14) {
							actionProgress = 1;
							width = entity.m_20205_();
							// shootDirection is drawn once from 1 to 3 and kept in persistent data
							// for all volleys: 1 sweeps yaw, 2 sweeps pitch, and any other value
							// sweeps both.
							entity.getPersistentData().m_128347_("shootDirection", Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
							if (world instanceof ServerLevel _serverLevel) {
								// The square is placed three widths along m_20154_ from the caster
								// and one width up; the shots start at the same point but 2.58
								// widths up. Its scale is (int)(width*6.667), so width 3 gives
								// (int)20.001 = 20.
								Entity entityToSpawn = InkaModEntities.VIRAICOCHA_MAGIC_SQUARE.get()
										.m_262451_(_serverLevel, null, null,
												BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * width * 3.0, y + width * 1.0 + entity.m_20154_().f_82480_ * width * 3.0,
														z + entity.m_20154_().f_82481_ * width * 3.0),
												MobSpawnType.MOB_SUMMONED, false, false);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									if (entityToSpawn instanceof ViraicochaMagicSquareEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaMagicSquareEntity.DATA_yaw, (int) entity.m_146908_());
									if (entityToSpawn instanceof ViraicochaMagicSquareEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaMagicSquareEntity.DATA_pitch, (int) entity.m_146909_());
									if (entityToSpawn instanceof ViraicochaMagicSquareEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaMagicSquareEntity.DATA_scale, (int) (width * 6.667));
									entity.getPersistentData().m_128359_("getSun1", entityToSpawn.m_20149_());
									entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
									if (!(entity instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
											? _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
											: "").isEmpty()) {
										{
											Entity _entityTeam = entityToSpawn;
											PlayerTeam _tm = _entityTeam.m_9236_().m_6188_().m_83489_(entity instanceof LivingEntity _teamEnt1
													&& _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
															? _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
															: "");
											if (_tm != null) {
												if (_entityTeam instanceof Player _player)
													_entityTeam.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _tm);
												else
													_entityTeam.m_9236_().m_6188_().m_6546_(_entityTeam.m_20149_(), _tm);
											}
										}
									}
									_serverLevel.m_7967_(entityToSpawn);
								}
							}
						} else if (actionProgress == 1 && actionTicks <= 24) {
							width = entity.m_20205_();
							// With progress 1 from tick 16 and this branch ending after 24,
							// volleys fall on ticks 16, 18, 20, 22 and 24.
							if (actionTicks % 2 == 0) {
								target = (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null);
								// The caster is turned toward the target here, before bx and by
								// are worked out from m_146908_ and m_146909_ below; with no
								// target the shots use its current facing.
								if (target != null) {
									{
										Entity _ent = entity;
										_ent.m_146922_((float) CalculateYawSqrProcedure.execute(x, target.m_20185_(), z, target.m_20189_()));
										_ent.m_146926_((float) CalculatePitchSqrProcedure.execute(x, target.m_20185_(), y, target.m_20186_(), z, target.m_20189_()));
										_ent.m_5618_(_ent.m_146908_());
										_ent.m_5616_(_ent.m_146908_());
										_ent.f_19859_ = _ent.m_146908_();
										_ent.f_19860_ = _ent.m_146909_();
										if (_ent instanceof LivingEntity _entity) {
											_entity.f_20884_ = _entity.m_146908_();
											_entity.f_20886_ = _entity.m_146908_();
										}
									}
								}
								{
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("inka:viraicocha_aura_attack")), SoundSource.HOSTILE, 2, 2);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("inka:viraicocha_aura_attack")), SoundSource.HOSTILE, 2, 2, false);
										}
									}
								}
								// hasTeam is set from the same team lookup the other spawns use,
								// once per volley, so the three shots below can skip repeating the
								// test.
								if (!(entity instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
										? _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
										: "").isEmpty()) {
									hasTeam = true;
								}
								// The sweep offset (18 - actionTicks) goes from +2 at tick 16 down
								// to -6 at tick 24. Yaw moves 4 per unit (+8 down to -24), and
								// pitch 6 per unit (+12 down to -36) plus a random 0-30 minus 15.
								if (entity.getPersistentData().m_128459_("shootDirection") == 1) {
									bx = (18 - actionTicks) * 4 + entity.m_146908_();
									by = entity.m_146909_();
								} else if (entity.getPersistentData().m_128459_("shootDirection") == 2) {
									bx = entity.m_146908_();
									by = (18 - actionTicks) * 6 + entity.m_146909_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 30) - 15;
								} else {
									bx = (18 - actionTicks) * 4 + entity.m_146908_();
									by = (18 - actionTicks) * 6 + entity.m_146909_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 30) - 15;
								}
								if (world instanceof ServerLevel _serverLevel) {
									// A volley's three shots share one start point but differ in
									// spread: the first adds another random 0-30 minus 15 to
									// pitch, the second adds 0-16 minus 8 to both yaw and pitch,
									// and the third uses bx and by unchanged.
									Entity entityToSpawn = InkaModEntities.VIRAICOCHA_SOLAR_SHOT.get().m_262451_(_serverLevel, null, null,
											BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * width * 3.0, y + width * 2.58 + entity.m_20154_().f_82480_ * width * 3.0,
													z + entity.m_20154_().f_82481_ * width * 3.0),
											MobSpawnType.MOB_SUMMONED, false, false);
									if (entityToSpawn != null) {
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										if (entityToSpawn instanceof ViraicochaSolarShotEntity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(ViraicochaSolarShotEntity.DATA_yaw, (int) bx);
										if (entityToSpawn instanceof ViraicochaSolarShotEntity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(ViraicochaSolarShotEntity.DATA_pitch, (int) (by + Mth.m_216271_(RandomSource.m_216327_(), 0, 30) - 15));
										if (hasTeam) {
											{
												Entity _entityTeam = entityToSpawn;
												PlayerTeam _tm = _entityTeam.m_9236_().m_6188_().m_83489_(entity instanceof LivingEntity _teamEnt1
														&& _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
																? _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
																: "");
												if (_tm != null) {
													if (_entityTeam instanceof Player _player)
														_entityTeam.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _tm);
													else
														_entityTeam.m_9236_().m_6188_().m_6546_(_entityTeam.m_20149_(), _tm);
												}
											}
										}
										// Every solar shot gets speed 2 and the caster as owner;
										// no lifetime key is set.
										entityToSpawn.getPersistentData().m_128347_("speed", 2);
										entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
										_serverLevel.m_7967_(entityToSpawn);
									}
								}
								if (world instanceof ServerLevel _serverLevel1) {
									Entity entityToSpawn = InkaModEntities.VIRAICOCHA_SOLAR_SHOT.get().m_262451_(_serverLevel1, null, null,
											BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * width * 3.0, y + width * 2.58 + entity.m_20154_().f_82480_ * width * 3.0,
													z + entity.m_20154_().f_82481_ * width * 3.0),
											MobSpawnType.MOB_SUMMONED, false, false);
									if (entityToSpawn != null) {
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										if (entityToSpawn instanceof ViraicochaSolarShotEntity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(ViraicochaSolarShotEntity.DATA_yaw, (int) (bx + Mth.m_216271_(RandomSource.m_216327_(), 0, 16) - 8));
										if (entityToSpawn instanceof ViraicochaSolarShotEntity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(ViraicochaSolarShotEntity.DATA_pitch, (int) (by + Mth.m_216271_(RandomSource.m_216327_(), 0, 16) - 8));
										if (hasTeam) {
											{
												Entity _entityTeam = entityToSpawn;
												PlayerTeam _tm = _entityTeam.m_9236_().m_6188_().m_83489_(entity instanceof LivingEntity _teamEnt1
														&& _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
																? _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
																: "");
												if (_tm != null) {
													if (_entityTeam instanceof Player _player)
														_entityTeam.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _tm);
													else
														_entityTeam.m_9236_().m_6188_().m_6546_(_entityTeam.m_20149_(), _tm);
												}
											}
										}
										entityToSpawn.getPersistentData().m_128347_("speed", 2);
										entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
										_serverLevel1.m_7967_(entityToSpawn);
									}
								}
								if (world instanceof ServerLevel _serverLevel2) {
									Entity entityToSpawn = InkaModEntities.VIRAICOCHA_SOLAR_SHOT.get().m_262451_(_serverLevel2, null, null,
											BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * width * 3.0, y + width * 2.58 + entity.m_20154_().f_82480_ * width * 3.0,
													z + entity.m_20154_().f_82481_ * width * 3.0),
											MobSpawnType.MOB_SUMMONED, false, false);
									if (entityToSpawn != null) {
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										if (entityToSpawn instanceof ViraicochaSolarShotEntity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(ViraicochaSolarShotEntity.DATA_yaw, (int) bx);
										if (entityToSpawn instanceof ViraicochaSolarShotEntity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(ViraicochaSolarShotEntity.DATA_pitch, (int) by);
										if (hasTeam) {
											{
												Entity _entityTeam = entityToSpawn;
												PlayerTeam _tm = _entityTeam.m_9236_().m_6188_().m_83489_(entity instanceof LivingEntity _teamEnt1
														&& _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
																? _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
																: "");
												if (_tm != null) {
													if (_entityTeam instanceof Player _player)
														_entityTeam.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _tm);
													else
														_entityTeam.m_9236_().m_6188_().m_6546_(_entityTeam.m_20149_(), _tm);
												}
											}
										}
										entityToSpawn.getPersistentData().m_128347_("speed", 2);
										entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
										_serverLevel2.m_7967_(entityToSpawn);
									}
								}
							}
						} else if (actionProgress == 1 && actionTicks > 30) {
							// Ticks 25 to 30 have no step; the attack ends at tick 31.
							actionProgress = 0;
							actionState = 0;
							actionTicks = 0;
						}
						// Runs on every tick of state 4, with no tick limit, unlike the other
						// phase 2 squares.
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
						}.apply(world, entity.getPersistentData().m_128461_("getSun1"));
						// The square's DATA_pitch and DATA_yaw copy the caster's m_146909_ and
						// m_146908_, and it is kept three widths along m_20154_ and one width up,
						// offset by the caster's m_20184_ vector.
						if (target != null && target.m_6084_()) {
							width = entity.m_20205_();
							if (target instanceof ViraicochaMagicSquareEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ViraicochaMagicSquareEntity.DATA_pitch, (int) entity.m_146909_());
							if (target instanceof ViraicochaMagicSquareEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ViraicochaMagicSquareEntity.DATA_yaw, (int) entity.m_146908_());
							Entity _ent = target;
							_ent.m_6021_(x + entity.m_20154_().f_82479_ * width * 3.0 + entity.m_20184_().m_7096_(),
									y + width * 1.0 + entity.m_20154_().f_82480_ * width * 3.0 + entity.m_20184_().m_7098_(),
									z + entity.m_20154_().f_82481_ * width * 3.0 + entity.m_20184_().m_7094_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(x + entity.m_20154_().f_82479_ * width * 3.0 + entity.m_20184_().m_7096_(),
										y + width * 1.0 + entity.m_20154_().f_82480_ * width * 3.0 + entity.m_20184_().m_7098_(),
										z + entity.m_20154_().f_82481_ * width * 3.0 + entity.m_20184_().m_7094_(), _ent.m_146908_(), _ent.m_146909_());
						}
					} else if (actionState == 10) {
						// Phase 2 state 10: a square on tick 1; at tick 21 charging with
						// sit_rayofthesun; aiming while actionTicks < 60; the shoot animation at
						// tick 61; the beam at tick 71; steering through tick 129; and the end at
						// tick 151, leaving ticks 130 to 150 with no step.
						if (actionProgress == 0 && actionTicks > 0) {
							actionProgress = 1;
							if (world instanceof ServerLevel _serverLevel) {
								Entity entityToSpawn = InkaModEntities.VIRAICOCHA_MAGIC_SQUARE.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y - entity.m_20205_() * 2.833, z), MobSpawnType.MOB_SUMMONED, false, false);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									if (entityToSpawn instanceof ViraicochaMagicSquareEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaMagicSquareEntity.DATA_yaw, 0);
									if (entityToSpawn instanceof ViraicochaMagicSquareEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaMagicSquareEntity.DATA_pitch, 90);
									if (entityToSpawn instanceof ViraicochaMagicSquareEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaMagicSquareEntity.DATA_scale, (int) (entity.m_20205_() * 13.333));
									entity.getPersistentData().m_128359_("getSun1", entityToSpawn.m_20149_());
									entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
									if (!(entity instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
											? _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
											: "").isEmpty()) {
										{
											Entity _entityTeam = entityToSpawn;
											PlayerTeam _tm = _entityTeam.m_9236_().m_6188_().m_83489_(entity instanceof LivingEntity _teamEnt1
													&& _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
															? _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
															: "");
											if (_tm != null) {
												if (_entityTeam instanceof Player _player)
													_entityTeam.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _tm);
												else
													_entityTeam.m_9236_().m_6188_().m_6546_(_entityTeam.m_20149_(), _tm);
											}
										}
									}
									_serverLevel.m_7967_(entityToSpawn);
								}
							}
						} else if (actionProgress == 1 && actionTicks > 20) {
							// The charge starts on tick 21, so the aiming window runs on ticks 22
							// to 59.
							actionProgress = 2;
							if (entity instanceof ViraicochaEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "sit_rayofthesun");
							if (entity instanceof ViraicochaEntity _datEntSetL)
								_datEntSetL.m_20088_().m_135381_(ViraicochaEntity.DATA_charging, true);
							{
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_rayofthesun_charge")), SoundSource.HOSTILE,
												2, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_rayofthesun_charge")), SoundSource.HOSTILE,
												2, 1, false);
									}
								}
							}
						} else if (actionProgress == 2 && actionTicks < 60) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(InkaModParticleTypes.SUN_PARTICLE.get(), x, y, z, 5, entity.m_20205_() * 0.5,
										entity.m_20206_() * 0.5, entity.m_20205_() * 0.5, 0.2);
							if (world instanceof ServerLevel _level1)
								_level1.m_8767_(ParticleTypes.f_123810_, x, y, z, 5, entity.m_20205_() * 0.5,
										entity.m_20206_() * 0.5, entity.m_20205_() * 0.5, 0.2);
							// Aiming sets DATA_yaw and DATA_pitch outright toward the target each
							// tick, exactly as the phase 1 beam does.
							target = (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null);
							if (target != null) {
								if (entity instanceof ViraicochaEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_yaw, (int) CalculateYawSqrProcedure.execute(x, target.m_20185_(), z, target.m_20189_()));
								if (entity instanceof ViraicochaEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_pitch, (int) CalculatePitchSqrProcedure.execute(x, target.m_20185_(), y, target.m_20186_(), z, target.m_20189_()));
							}
						} else if (actionProgress == 2 && actionTicks > 60) {
							// Tick 60 matches neither the < 60 nor the > 60 test; the shoot
							// animation starts at tick 61.
							actionProgress = 3;
							if (entity instanceof ViraicochaEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "sit_rayofthesun_shoot");
						} else if (actionProgress == 3 && actionTicks > 70) {
							// The beam fires at tick 71, after ten ticks of the shoot animation.
							actionProgress = 4;
							// walk along the look direction until a solid block is hit
							while (!blockFound && count <= 150) {
								// The block search and its 151-step limit are the same as in the
								// phase 1 beam.
								count = count + 1;
								if (world.m_8055_(BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * count, y + entity.m_20154_().f_82480_ * count, z + entity.m_20154_().f_82481_ * count))
										.m_60815_()) {
									blockFound = true;
								}
							}
							// The length formula matches phase 1: a distance value of 5 gives a
							// laser_length of 49.
							distance = CalculateDistanceSqrProcedure.execute(x, x + entity.m_20154_().f_82479_ * count, y, y + entity.m_20154_().f_82480_ * count, z,
									z + entity.m_20154_().f_82481_ * count);
							if (entity instanceof ViraicochaEntity _datEntSetL)
								_datEntSetL.m_20088_().m_135381_(ViraicochaEntity.DATA_charging, false);
							if (world instanceof ServerLevel _serverLevel) {
								// Beam setup matches phase 1: it starts one width above y, takes
								// the current yaw and pitch cut to int, and has maxLifeTime 14.
								Entity entityToSpawn = InkaModEntities.VIRAICOCHA_SOLAR_BEAM.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y + entity.m_20205_(), z), MobSpawnType.MOB_SUMMONED, false, false);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									if (entityToSpawn instanceof ViraicochaSolarBeamEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaSolarBeamEntity.DATA_laser_length, (int) (distance * 10 - 1));
									if (entityToSpawn instanceof ViraicochaSolarBeamEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaSolarBeamEntity.DATA_yaw, (int) entity.m_146908_());
									if (entityToSpawn instanceof ViraicochaSolarBeamEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaSolarBeamEntity.DATA_pitch, (int) entity.m_146909_());
									if (entityToSpawn instanceof ViraicochaSolarBeamEntity _datEntSetL)
										_datEntSetL.m_20088_().m_135381_(ViraicochaSolarBeamEntity.DATA_shouldSynchroRot, true);
									entityToSpawn.getPersistentData().m_128347_("maxLifeTime", 14);
									entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
									_serverLevel.m_7967_(entityToSpawn);
								}
							}
						} else if (actionProgress == 4 && actionTicks < 130) {
							target = (entity instanceof Mob _mobGetTarget ? _mobGetTarget.m_5448_() : null);
							if (target != null) {
								bx = CalculateYawSqrProcedure.execute(x, target.m_20185_(), z, target.m_20189_());
								by = CalculatePitchSqrProcedure.execute(x, target.m_20185_(), y, target.m_20186_(), z, target.m_20189_());
								if (bx <= entity.m_146908_()) {
									if (entity instanceof ViraicochaEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_yaw, (entity instanceof ViraicochaEntity _datEntI ? _datEntI.m_20088_().m_135370_(ViraicochaEntity.DATA_yaw) : 0) - 1);
								} else {
									if (entity instanceof ViraicochaEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_yaw, (entity instanceof ViraicochaEntity _datEntI ? _datEntI.m_20088_().m_135370_(ViraicochaEntity.DATA_yaw) : 0) + 1);
								}
								if (by <= entity.m_146909_()) {
									if (entity instanceof ViraicochaEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_pitch, (entity instanceof ViraicochaEntity _datEntI ? _datEntI.m_20088_().m_135370_(ViraicochaEntity.DATA_pitch) : 0) - 1);
								} else {
									if (entity instanceof ViraicochaEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_pitch, (entity instanceof ViraicochaEntity _datEntI ? _datEntI.m_20088_().m_135370_(ViraicochaEntity.DATA_pitch) : 0) + 1);
								}
							}
						} else if (actionProgress == 4 && actionTicks > 150) {
							// Steering stops after tick 129, and the attack only ends at tick 151.
							actionProgress = 0;
							actionState = 0;
							actionTicks = 0;
						}
						// The square is kept under the caster for the first 29 ticks only, as in
						// states 2 and 3.
						if (actionTicks < 30) {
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
							}.apply(world, entity.getPersistentData().m_128461_("getSun1"));
							if (target != null && target.m_6084_()) {
								Entity _ent = target;
								_ent.m_6021_(x + entity.m_20184_().m_7096_(), y - entity.m_20205_() * 2.833 + entity.m_20184_().m_7098_(), z + entity.m_20184_().m_7094_());
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(x + entity.m_20184_().m_7096_(), y - entity.m_20205_() * 2.833 + entity.m_20184_().m_7098_(),
											z + entity.m_20184_().m_7094_(), _ent.m_146908_(), _ent.m_146909_());
							}
						}
					}
				}
				// Both counters are written back only on active, non-idle calls; the idle and
				// death branches leave the stored values as they were.
				entity.getPersistentData().m_128347_("actionTicks", actionTicks);
				entity.getPersistentData().m_128347_("actionProgress", actionProgress);
			}
		} else {
			// Runs on every call once m_6084_ fails: it sets the death animation and replaces
			// velocity with (0, 0.1, 0) each time, so the body keeps drifting upward.
			if (entity instanceof ViraicochaEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, "death");
			// The particles spread three widths around the entity's middle (y plus half of
			// m_20206_), and 15 sun particles spread 2 blocks.
			entity.m_20256_(new Vec3(0, 0.1, 0));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123747_, x, y + entity.m_20206_() * 0.5, z, 10, entity.m_20205_() * 3.0F, entity.m_20205_() * 3.0F, entity.m_20205_() * 3.0F,
						0);
			if (world instanceof ServerLevel _level1)
				_level1.m_8767_(InkaModParticleTypes.SUN_PARTICLE.get(), x, y + entity.m_20206_() * 0.5, z, 15, 2, 2, 2, 1);
		}
		// actionState is stored on every call, idle and death included, so a state change made
		// above, such as a chain to state 9 or a return to 0, only takes effect here.
		if (entity instanceof ViraicochaEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_actionState, (int) actionState);
	}
}

/*
 * Advances a Headclava's current attack on each call, as a small state machine. The synced
 * actionState picks the attack: 0 is idle, 1 and 2 are melee swings, and 3 is a ground slam. The
 * persistent-data values actionTicks and actionProgress count the wind-up. Once the wind-up passes
 * a threshold, the hit fires a single time and actionProgress moves from 0 to 1. After a later
 * threshold, all three values reset to 0. HeadClavaAttackTriggerProcedureProcedure starts each
 * attack by setting actionState and zeroing both counters. The final state is written back to the
 * synced data at the end of every call.
 */
package net.mcreator.inka.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.inka.entity.HeadclavaEntity;
import net.mcreator.inka.entity.VibrationEntityEntity;
import net.mcreator.inka.init.InkaModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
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
import net.minecraftforge.registries.ForgeRegistries;

public class HeadClavaActionProgressProcedureProcedure {
	/**
	 * x, y, z are the origin for the sounds, hit zones and spawns. Each path uses the attacker's
	 * attribute values through casts, so the entity must be a LivingEntity that has attack damage
	 * and knockback attributes.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double actionProgress = 0;
		double actionTicks = 0;
		double actionState = 0;
		double width = 0;
		double xVec = 0;
		double zVec = 0;
		double rot = 0;
		double pMaxLifeTime = 0;
		double pRadius = 0;
		double pDamage = 0;
		double pHeight = 0;
		// Any entity that is not a Headclava reads as state 0 and only reaches the idle branch.
		actionState = (entity instanceof HeadclavaEntity _datEntI ? _datEntI.m_20088_().m_135370_(HeadclavaEntity.DATA_actionState) : 0);
		// A dead entity skips the attack logic and plays the death animation instead.
		if (entity.m_6084_()) {
			if (actionState == 0) {
				if (entity instanceof HeadclavaEntity _entityToPlayAnimation0)
					_entityToPlayAnimation0.setAnimation("empty");
			} else {
				actionProgress = entity.getPersistentData().m_128459_("actionProgress");
				// Counting starts at 0, so the Nth call during an action sees actionTicks == N.
				actionTicks = (entity.getPersistentData().m_128459_("actionTicks") + 1);
				if (entity instanceof Mob _mobEnt)
					_mobEnt.m_21573_().m_26573_();
				if (actionState == 1) {
					// Hit timing: the hit fires on the 8th call (actionTicks 8 > 7) and the state
					// resets on the 21st call. Because actionProgress is 1 after the hit, the hit
					// never repeats.
					if (actionProgress == 0 && actionTicks > 7) {
						actionProgress = 1;
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// The server broadcasts the sound at the block position, while a
								// client only plays it locally.
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:headclava_attack")), SoundSource.HOSTILE,
										(float) 1, (float) 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:headclava_attack")), SoundSource.HOSTILE, (float) 1, (float) 1, false);
							}
						}
						width = entity.m_20205_();
						// The view-vector helpers are given pitch 0 and the entity's yaw, and
						// their results are used as a horizontal facing direction.
						xVec = CalculateViewVectorXProcedure.execute(0, entity.m_146908_());
						zVec = CalculateViewVectorZProcedure.execute(0, entity.m_146908_());
						{
							// Hit zone: the centre is one width ahead and one width up, and the
							// box grows by 1.5 widths on each side. For example, width 2 gives a
							// 6-block cube centred 2 blocks ahead and 2 blocks up.
							Vec3 _center = new Vec3((x + (xVec * width)), y + width, (z + (zVec * width)));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(width * 3 / 2), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// The attacker itself and non-living entities are excluded from
								// the hit.
								if (!(entityiterator == entity) && (entityiterator instanceof LivingEntity)) {
									// Clearing the hurt-immunity timer lets the hit land even on a
									// target that was just damaged.
									entityiterator.f_19802_ = 0;
									// Damage equals the attacker's attack damage attribute value.
									entityiterator
											.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
													(float) (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()));
									// This sets velocity, replacing it rather than adding to it.
									// Each part is knockback × (1 − target knockback resistance),
									// applied along the facing for x and z and multiplied by
									// 0.0667 for y. For example, knockback 3 with resistance 0
									// gives a horizontal speed of 3 and a lift of about 0.2.
									entityiterator.m_20256_((new Vec3(
											xVec * (((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22135_())
													* (1 - (((LivingEntity) entityiterator).m_21051_(Attributes.f_22278_).m_22135_())),
											0.0667 * (((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22135_())
													* (1 - (((LivingEntity) entityiterator).m_21051_(Attributes.f_22278_).m_22135_())),
											zVec * (((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22135_())
													* (1 - (((LivingEntity) entityiterator).m_21051_(Attributes.f_22278_).m_22135_())))));
									// A player who is blocking has the item in use put on a
									// 100-tick cooldown.
									if ((entityiterator instanceof LivingEntity _livEnt8 && _livEnt8.m_21254_())) {
										if (entityiterator instanceof Player _player)
											_player.m_36335_().m_41524_((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_).m_41720_(), 100);
									}
								}
							}
						}
					} else if (actionProgress == 1 && actionTicks > 20) {
						// The recovery is over, so everything returns to idle and the trigger
						// procedure can start a new attack.
						actionProgress = 0;
						actionState = 0;
						actionTicks = 0;
					}
				} else if (actionState == 2) {
					// State 2 runs the same hit as state 1 with the same wind-up, but resets
					// sooner: after more than 15 ticks instead of more than 20.
					if (actionProgress == 0 && actionTicks > 7) {
						actionProgress = 1;
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:headclava_attack")), SoundSource.HOSTILE,
										(float) 1, (float) 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:headclava_attack")), SoundSource.HOSTILE, (float) 1, (float) 1, false);
							}
						}
						width = entity.m_20205_();
						xVec = CalculateViewVectorXProcedure.execute(0, entity.m_146908_());
						zVec = CalculateViewVectorZProcedure.execute(0, entity.m_146908_());
						{
							Vec3 _center = new Vec3((x + (xVec * width)), y + width, (z + (zVec * width)));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(width * 3 / 2), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator == entity) && (entityiterator instanceof LivingEntity)) {
									entityiterator.f_19802_ = 0;
									entityiterator
											.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
													(float) (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()));
									entityiterator.m_20256_((new Vec3(
											xVec * (((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22135_())
													* (1 - (((LivingEntity) entityiterator).m_21051_(Attributes.f_22278_).m_22135_())),
											0.0667 * (((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22135_())
													* (1 - (((LivingEntity) entityiterator).m_21051_(Attributes.f_22278_).m_22135_())),
											zVec * (((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22135_())
													* (1 - (((LivingEntity) entityiterator).m_21051_(Attributes.f_22278_).m_22135_())))));
									if ((entityiterator instanceof LivingEntity _livEnt8 && _livEnt8.m_21254_())) {
										if (entityiterator instanceof Player _player)
											_player.m_36335_().m_41524_((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_).m_41720_(), 100);
									}
								}
							}
						}
					} else if (actionProgress == 1 && actionTicks > 15) {
						actionProgress = 0;
						actionState = 0;
						actionTicks = 0;
					}
				} else if (actionState == 3) {
					// State 3 is the ground slam. It fires on the 9th call and resets on the 19th
					// call.
					if (actionProgress == 0 && actionTicks > 8) {
						actionProgress = 1;
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// The explosion sound plays at half pitch.
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.HOSTILE,
										(float) 1, (float) 0.5);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.HOSTILE, (float) 1, (float) 0.5, false);
							}
						}
						width = entity.m_20205_();
						// From here on, xVec and zVec hold absolute world coordinates of the
						// impact point, 2.5 widths ahead. For example, width 2 places it 5 blocks
						// ahead.
						xVec = (x + (CalculateViewVectorXProcedure.execute(0, entity.m_146908_()) * width * 2.5));
						zVec = (z + (CalculateViewVectorZProcedure.execute(0, entity.m_146908_()) * width * 2.5));
						{
							Vec3 _center = new Vec3(xVec, (y + width), zVec);
							// This uses the same 1.5-width inflation as the melee states, centred
							// on the impact point. It deals damage only and applies no knockback.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(width * 3 / 2), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator == entity) && (entityiterator instanceof LivingEntity)) {
									entityiterator.f_19802_ = 0;
									entityiterator
											.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
													(float) (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()));
									if ((entityiterator instanceof LivingEntity _livEnt8 && _livEnt8.m_21254_())) {
										if (entityiterator instanceof Player _player)
											_player.m_36335_().m_41524_((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_).m_41720_(), 100);
									}
								}
							}
						}
						if (world instanceof ServerLevel _serverLevel) {
							// A vibration entity spawns at the impact point, raised by one width.
							// Its intensity, lifetime, radius and sustain time are set before it
							// is added to the level.
							Entity entityinstance = InkaModEntities.VIBRATION_ENTITY.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(xVec, y + width, zVec), MobSpawnType.MOB_SUMMONED,
									false, false);
							if (entityinstance != null) {
								// Its yaw is randomised.
								entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
								if (entityinstance instanceof VibrationEntityEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(VibrationEntityEntity.DATA_intensity, 20);
								if (entityinstance instanceof VibrationEntityEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(VibrationEntityEntity.DATA_maxLifeTime, 40);
								if (entityinstance instanceof VibrationEntityEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(VibrationEntityEntity.DATA_radius, 15);
								if (entityinstance instanceof VibrationEntityEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(VibrationEntityEntity.DATA_intensitySustainTime, 20);
								_serverLevel.m_7967_(entityinstance);
							}
						}
						// Quake parameters come from the attacker's size and damage. For example,
						// width 2, height 4 and attack damage 10 give radius 4, a lifetime of 24,
						// height 8 and damage 5.
						pMaxLifeTime = entity.m_20206_() * 6;
						pRadius = width * 2;
						pDamage = ((((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()) * 0.5);
						pHeight = entity.m_20206_() * 2;
						// twelve quakes spread 30 degrees apart around the entity's facing
						for (int index0 = 0; index0 < 12; index0++) {
							if (world instanceof ServerLevel _serverLevel) {
								// Each quake spawns at the impact point, at half the attacker's
								// height above y.
								Entity entityinstance = InkaModEntities.QUAKE_ENTITY.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(xVec, (y + (entity.m_20206_() * 0.5)), zVec),
										MobSpawnType.MOB_SUMMONED, false, false);
								if (entityinstance != null) {
									// The random yaw is overwritten straight after by the
									// attacker's yaw plus rot.
									entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
									{
										Entity _ent = entityinstance;
										// The current, body, head and previous rotation fields are
										// all set, so the quake starts pointing this way without
										// turning towards it.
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
									}
									// The quake's settings, home point and owner UUID string are
									// stored in its persistent data.
									entityinstance.getPersistentData().m_128347_("projectileAttackRadius", pRadius);
									entityinstance.getPersistentData().m_128347_("projectileMaxLifeTime", pMaxLifeTime);
									entityinstance.getPersistentData().m_128347_("projectileDamage", pDamage);
									entityinstance.getPersistentData().m_128347_("projectileHeight", pHeight);
									entityinstance.getPersistentData().m_128347_("projectileSpeed", 1);
									entityinstance.getPersistentData().m_128347_("homeX", xVec);
									entityinstance.getPersistentData().m_128347_("homeY", y + width);
									entityinstance.getPersistentData().m_128347_("homeZ", zVec);
									entityinstance.getPersistentData().m_128359_("owner", entity.m_20149_());
									_serverLevel.m_7967_(entityinstance);
								}
							}
							// rot advances even when no quake spawns, so offsets stay 0, 30, …,
							// 330 degrees.
							rot = rot + 30;
						}
					} else if (actionProgress == 1 && actionTicks > 18) {
						// The slam's recovery ends here.
						actionProgress = 0;
						actionState = 0;
						actionTicks = 0;
					}
				}
				// The counters are only saved when an action was active at the start of the call.
				// An idle entity leaves them as they were.
				entity.getPersistentData().m_128347_("actionTicks", actionTicks);
				entity.getPersistentData().m_128347_("actionProgress", actionProgress);
			}
		} else {
			if (entity instanceof HeadclavaEntity _entityToPlayAnimation0)
				_entityToPlayAnimation0.setAnimation("death");
		}
		// actionState is written back every call, including when the entity is dead, so a reset to
		// 0 becomes visible to the trigger and condition procedures.
		if (entity instanceof HeadclavaEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(HeadclavaEntity.DATA_actionState, (int) actionState);
	}
}

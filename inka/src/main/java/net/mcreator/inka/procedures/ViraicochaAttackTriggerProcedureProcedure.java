/*
 * Picks the Viraicocha's next attack with a weighted roll. It acts only when f_19797_ is a
 * multiple of 5, DATA_actionState is 0, and the Mob's m_5448_ target is non-null and passes
 * m_6084_. Each chosen move clears the persistent actionProgress and actionTicks values and writes
 * a nonzero DATA_actionState together with a DATA_currentAnimation name; most moves also turn
 * toward the target through m_7618_. Phase 0 and phase 1 have separate tables, and the same state
 * number names a different move in each. Once a nonzero state is set, no new move is picked until
 * something writes 0 again.
 */
package net.mcreator.inka.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.inka.entity.ViraicochaEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ViraicochaAttackTriggerProcedureProcedure {
	/**
	 * x, y and z are taken as the entity's position for the search boxes and sounds. Synced data
	 * is read or written only when entity is a ViraicochaEntity; any other type reads state and
	 * phase as 0 and gets no synced writes.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity target = null;
		double random = 0;
		double xvec = 0;
		double zvec = 0;
		// A non-Mob gets a null target, and the null check below then stops it.
		target = entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
		// Picks are tried only on every fifth value of f_19797_, e.g. 0, 5, 10, so a failed pick
		// waits five counts for the next roll.
		if (entity.f_19797_ % 5 == 0) {
			// 0 is the idle state; the tick procedure also writes 0 when it changes phase.
			if ((entity instanceof ViraicochaEntity _datEntGetI ? _datEntGetI.m_20088_().m_135370_(ViraicochaEntity.DATA_actionState) : 0) == 0) {
				if (!(target == null)) {
					if (target.m_6084_()) {
						// A single roll with bounds 1 and 20 chooses the whole branch. In phase 0,
						// 1–5 is a swing in front, 6–10 and 11–15 are swings around the entity, 16
						// is aura_attack, 17–18 is hurt_sun, and 19 and 20 are the rarer moves.
						random = Mth.m_216271_(RandomSource.m_216327_(), 1, 20);
						// Phase stays 0 until the tick procedure sets 1 at half health.
						if ((entity instanceof ViraicochaEntity _datEntGetI ? _datEntGetI.m_20088_().m_135370_(ViraicochaEntity.DATA_phase) : 0) == 0) {
							if (random <= 15) {
								if (random <= 5) {
									// xvec and zvec come from the facing angle m_146908_, so this
									// swing's search box sits ahead of the entity, not on it.
									xvec = CalculateViewVectorXProcedure.execute(0, entity.m_146908_());
									zvec = CalculateViewVectorZProcedure.execute(0, entity.m_146908_());
									{
										// The centre moves 1.5 widths along xvec/zvec and one
										// width up. For example, with m_20205_ = 2 the centre is x
										// + 3·xvec, y + 2, z + 3·zvec.
										final Vec3 _center = new Vec3(x + xvec * entity.m_20205_() * 1.5, y + entity.m_20205_(), z + zvec * entity.m_20205_() * 1.5);
										// The point box at _center is passed to m_82400_ with
										// width*3/2 (3 for width 2). The distance sort fixes only
										// the loop order, since just one entity can match.
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(entity.m_20205_() * 3 / 2), e -> true).stream()
												.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											{
												final Entity _ent = entityiterator;
												// Only the target counts; others in the box are
												// ignored. If the target is outside the box, nothing
												// is set and this roll is spent.
												if (target == _ent) {
													// random is reused for the side, 1 for right and 2
													// for left. The outer else-if chain was already
													// chosen, so this does not change it.
													random = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
													// Both counters are zeroed for every new move, so no
													// progress from an earlier action carries over.
													entity.getPersistentData().m_128347_("actionProgress", 0);
													entity.getPersistentData().m_128347_("actionTicks", 0);
													// Turns to face the target's position with the EYES
													// anchor before the swing starts.
													entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()));
													if (random == 1) {
														// In phase 0, states 1 and 2 pair with the
														// attack_*_1 animations; each state is written
														// together with its animation name.
														if (entity instanceof ViraicochaEntity _datEntSetI)
															_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_actionState, 1);
														if (entity instanceof ViraicochaEntity _datEntSetS)
															_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, ("attack_right_1"));
													} else {
														if (entity instanceof ViraicochaEntity _datEntSetI)
															_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_actionState, 2);
														if (entity instanceof ViraicochaEntity _datEntSetS)
															_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, ("attack_left_1"));
													}
												}
											}
										}
									}
								} else if (random <= 10) {
									{
										// Unlike the front swing, this box is centred on the
										// entity itself, raised by one width, with the same
										// width*3/2 size.
										final Vec3 _center = new Vec3(x, y + entity.m_20205_(), z);
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(entity.m_20205_() * 3 / 2), e -> true).stream()
												.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											{
												final Entity _ent = entityiterator;
												if (target == _ent) {
													random = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
													entity.getPersistentData().m_128347_("actionProgress", 0);
													entity.getPersistentData().m_128347_("actionTicks", 0);
													entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()));
													if (random == 1) {
														// States 3 and 4 go with the attack_*_2 pair.
														if (entity instanceof ViraicochaEntity _datEntSetI)
															_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_actionState, 3);
														if (entity instanceof ViraicochaEntity _datEntSetS)
															_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, ("attack_right_2"));
													} else {
														if (entity instanceof ViraicochaEntity _datEntSetI)
															_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_actionState, 4);
														if (entity instanceof ViraicochaEntity _datEntSetS)
															_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, ("attack_left_2"));
													}
												}
											}
										}
									}
								} else {
									{
										// Same box as rolls 6–10; only the states and animations
										// differ.
										final Vec3 _center = new Vec3(x, y + entity.m_20205_(), z);
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(entity.m_20205_() * 3 / 2), e -> true).stream()
												.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											{
												final Entity _ent = entityiterator;
												if (target == _ent) {
													random = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
													entity.getPersistentData().m_128347_("actionProgress", 0);
													entity.getPersistentData().m_128347_("actionTicks", 0);
													entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()));
													if (random == 1) {
														// States 5 and 6 go with the attack_*_3 pair.
														if (entity instanceof ViraicochaEntity _datEntSetI)
															_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_actionState, 5);
														if (entity instanceof ViraicochaEntity _datEntSetS)
															_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, ("attack_right_3"));
													} else {
														if (entity instanceof ViraicochaEntity _datEntSetI)
															_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_actionState, 6);
														if (entity instanceof ViraicochaEntity _datEntSetS)
															_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, ("attack_left_3"));
													}
												}
											}
										}
									}
								}
							} else if (random == 16) {
								{
									// The aura uses a larger, higher box: centred 1.5 widths up
									// and sized width*5/2, e.g. 5 for width 2 against 3 for the
									// swings.
									final Vec3 _center = new Vec3(x, y + entity.m_20205_() * 1.5, z);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(entity.m_20205_() * 5 / 2), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										{
											final Entity _ent = entityiterator;
											// There is no side roll here; a target inside the box
											// always gets state 8 with aura_attack.
											if (target == _ent) {
												entity.getPersistentData().m_128347_("actionProgress", 0);
												entity.getPersistentData().m_128347_("actionTicks", 0);
												entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()));
												if (entity instanceof ViraicochaEntity _datEntSetI)
													_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_actionState, 8);
												if (entity instanceof ViraicochaEntity _datEntSetS)
													_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, ("aura_attack"));
											}
										}
									}
								}
							} else if (random <= 18) {
								// Rolls 17 and 18 start hurt_sun with no box check, so the
								// target's distance plays no part.
								entity.getPersistentData().m_128347_("actionProgress", 0);
								entity.getPersistentData().m_128347_("actionTicks", 0);
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
								if (entity instanceof ViraicochaEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_actionState, 9);
								if (entity instanceof ViraicochaEntity _datEntSetS)
									_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, ("hurt_sun"));
							} else if (random == 19) {
								// A second roll with bounds 1 and 4 must also give 1, which makes
								// this move rarer than a plain 19.
								if (Mth.m_216271_(RandomSource.m_216327_(), 1, 4) == 1) {
									// hasBigSun is set here and in phase 1, and nothing in this
									// method clears it, so invocation_sun cannot repeat while the
									// flag stays true.
									if (!entity.getPersistentData().m_128471_("hasBigSun")) {
										entity.getPersistentData().m_128347_("actionProgress", 0);
										entity.getPersistentData().m_128347_("actionTicks", 0);
										entity.getPersistentData().m_128379_("hasBigSun", true);
										entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
										if (entity instanceof ViraicochaEntity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_actionState, 7);
										if (entity instanceof ViraicochaEntity _datEntSetS)
											_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, ("invocation_sun"));
									}
								}
							} else if (random == 20) {
								// State 10 is the value the tick procedure checks before a phase
								// switch, so the switch waits while this move runs. This move does
								// not turn toward the target.
								if (Mth.m_216271_(RandomSource.m_216327_(), 1, 4) == 1) {
									entity.getPersistentData().m_128347_("actionProgress", 0);
									entity.getPersistentData().m_128347_("actionTicks", 0);
									if (entity instanceof ViraicochaEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_actionState, 10);
									if (entity instanceof ViraicochaEntity _datEntSetS)
										_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, ("rayofthesun"));
								}
							}
						} else {
							// The phase 1 table is: 1–5 sit_idle_teleport, 6 aura sound, 7 big
							// sun, 8–10 sit_shooting, 11 state 10. Rolls 12–20 start nothing this
							// time.
							if (random <= 5) {
								entity.getPersistentData().m_128347_("actionProgress", 0);
								entity.getPersistentData().m_128347_("actionTicks", 0);
								// location is set to false only by this move.
								entity.getPersistentData().m_128379_("location", false);
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
								if (entity instanceof ViraicochaEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_actionState, 1);
								if (entity instanceof ViraicochaEntity _datEntSetS)
									_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, ("sit_idle_teleport"));
								// m_5594_ plays the sound when m_5776_ is false and m_7785_
								// otherwise. The first numeric argument is 2 here against 1 for
								// the other phase 1 sounds.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.converted")), SoundSource.HOSTILE, 2,
												1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.converted")),
												SoundSource.HOSTILE, 2, 1, false);
									}
								}
							} else if (random == 6) {
								// Phase 1 reuses state 2, which phase 0 uses for attack_left_1,
								// but here it means sit_invocation with the aura sound.
								entity.getPersistentData().m_128347_("actionProgress", 0);
								entity.getPersistentData().m_128347_("actionTicks", 0);
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
								if (entity instanceof ViraicochaEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_actionState, 2);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_aura_attack")), SoundSource.HOSTILE, 1,
												1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_aura_attack")), SoundSource.HOSTILE, 1, 1,
												false);
									}
								}
								if (entity instanceof ViraicochaEntity _datEntSetS)
									_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, ("sit_invocation"));
							} else if (random == 7 && !entity.getPersistentData().m_128471_("hasBigSun")) {
								// If hasBigSun is already true, a 7 is not lost; the chain falls
								// to the random <= 10 branch and starts sit_shooting.
								entity.getPersistentData().m_128347_("actionProgress", 0);
								entity.getPersistentData().m_128347_("actionTicks", 0);
								entity.getPersistentData().m_128379_("hasBigSun", true);
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
								if (entity instanceof ViraicochaEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_actionState, 3);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_sun_attack")), SoundSource.HOSTILE, 1,
												1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inka:viraicocha_sun_attack")), SoundSource.HOSTILE, 1,
												1, false);
									}
								}
								if (entity instanceof ViraicochaEntity _datEntSetS)
									_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, ("sit_invocation"));
							} else if (random <= 10) {
								// Covers rolls 8, 9 and 10, plus a 7 blocked by hasBigSun.
								entity.getPersistentData().m_128347_("actionProgress", 0);
								entity.getPersistentData().m_128347_("actionTicks", 0);
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
								if (entity instanceof ViraicochaEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_actionState, 4);
								if (entity instanceof ViraicochaEntity _datEntSetS)
									_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, ("sit_shooting"));
							} else if (random == 11) {
								// Writes state 10 like phase 0's rayofthesun, but with
								// sit_invocation, and without a facing turn or a second roll.
								entity.getPersistentData().m_128347_("actionProgress", 0);
								entity.getPersistentData().m_128347_("actionTicks", 0);
								if (entity instanceof ViraicochaEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_actionState, 10);
								if (entity instanceof ViraicochaEntity _datEntSetS)
									_datEntSetS.m_20088_().m_135381_(ViraicochaEntity.DATA_currentAnimation, ("sit_invocation"));
							}
						}
					}
				}
			}
		}
	}
}

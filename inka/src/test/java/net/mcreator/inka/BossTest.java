/*
 * Behaviour tests for the Viraicocha boss and its helper entities, run on a fresh StandInServer
 * each. The shared helpers summon an entity and fetch it by the id in the command output, force
 * synced values, and count live entities of a class. Entity 0 is the player and summoned entities
 * are numbered in order, so "damage 1" and "kill 1" hit the first entity summoned.
 */
package net.mcreator.inka;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.inka.entity.*;
import net.mcreator.inka.procedures.ViraicochaAttackTriggerProcedureProcedure;
import net.minecraft.server.StandInServer;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrownPotion;
import org.junit.jupiter.api.Test;

class BossTest {
	/**
	 * The second word of the summon output is parsed as the entity id. The cast is unchecked, so a
	 * wrong T only fails where the caller uses the result.
	 */
	static <T> T at(StandInServer s, String cmd) {
		String out = s.run("summon inka:" + cmd);
		@SuppressWarnings("unchecked")
		T e = (T) s.level.m_6815_(Integer.parseInt(out.split(" ")[1]));
		return e;
	}

	static <T> void set(Entity e, net.minecraft.network.syncher.EntityDataAccessor<T> k, T v) {
		e.m_20088_().m_135381_(k, v);
	}

	static long count(StandInServer s, Class<?> c) {
		// Entities for which m_213877_() is true are left out, the same check the tests apply
		// after kills and expiry.
		return s.level.entities().stream().filter(e -> c.isInstance(e) && !e.m_213877_()).count();
	}

	@Test
	void bossTargetsShowsBarAndRunsAPhase0Slam() {
		StandInServer s = StandInServer.start();
		ViraicochaEntity b = at(s, "viraicocha 0 64 6");
		// The boss at z 6 turns to yaw 180, which faces -z toward the player, and action state 1
		// is forced.
		b.m_146922_(180);
		set(b, ViraicochaEntity.DATA_actionState, 1);
		String out = s.run("tick 10");
		assertTrue(out.contains("bossbar entity.inka.viraicocha YELLOW PROGRESS add player 0"), out);
		assertSame(s.player, b.m_5448_());
		assertEquals(0, count(s, QuakeEntityEntity.class));
		// The 11th tick is the slam: it plays the smash sound, adds one vibration and three
		// quakes, and hurts the player.
		out = s.run("tick 1");
		assertTrue(out.contains("sound inka:viraicocha_smash"), out);
		assertEquals(1, count(s, VibrationEntityEntity.class));
		assertEquals(3, count(s, QuakeEntityEntity.class));
		assertTrue(s.player.m_21223_() < 20);
		s.run("damage 1 300");
		// Taking 300 of its 600 health leaves the boss bar at progress 0.5.
		assertTrue(s.run("tick 1").contains("bossbar entity.inka.viraicocha progress 0.5"));
	}

	@Test
	void bossRunsAPhase1VolleyAndFloats() {
		StandInServer s = StandInServer.start();
		// The player is moved to z 5000, far from the boss at 0 64 6.
		s.run("tp 0 64 5000");
		ViraicochaEntity b = at(s, "viraicocha 0 64 6");
		set(b, ViraicochaEntity.DATA_phase, 1);
		set(b, ViraicochaEntity.DATA_actionState, 4);
		// Presetting actionTicks to 14 makes the next tick create the magic square at scale 20.
		// The tick after that fires three solar shots.
		b.getPersistentData().m_128347_("actionTicks", 14);
		s.run("tick 1");
		ViraicochaMagicSquareEntity sq = (ViraicochaMagicSquareEntity) s.level.entities().stream().filter(e -> e instanceof ViraicochaMagicSquareEntity).findFirst().orElseThrow();
		assertEquals(20, sq.m_20088_().m_135370_(ViraicochaMagicSquareEntity.DATA_scale));
		assertTrue(s.run("tick 1").contains("sound inka:viraicocha_aura_attack"));
		assertEquals(3, count(s, ViraicochaSolarShotEntity.class));
		s.run("tick 30");
		// Thirty ticks later the volley has ended: state 0, sit_idle, and the boss is above y 65
		// while m_20096_() is true.
		assertEquals(0, b.m_20088_().m_135370_(ViraicochaEntity.DATA_actionState));
		assertEquals("sit_idle", b.m_20088_().m_135370_(ViraicochaEntity.DATA_currentAnimation));
		assertTrue(b.m_20186_() > 65, "floats: " + b.m_20186_());
		assertTrue(b.m_20096_());
	}

	/**
	 * Tick count 38 puts the phase check two ticks away. The first tick must still show phase 0,
	 * and the phase after the second tick is returned.
	 */
	static int phaseAfterCheck(int health, int state) {
		StandInServer s = StandInServer.start();
		s.run("tp 0 64 5000");
		ViraicochaEntity b = at(s, "viraicocha 0 64 6");
		b.m_21153_(health);
		set(b, ViraicochaEntity.DATA_actionState, state);
		b.f_19797_ = 38;
		s.run("tick 1");
		assertEquals(0, b.m_20088_().m_135370_(ViraicochaEntity.DATA_phase));
		s.run("tick 1");
		return b.m_20088_().m_135370_(ViraicochaEntity.DATA_phase);
	}

	@Test
	void phaseTurnsAtHalfHealthButNotDuringTheBeam() {
		// 300 is exactly half of 600 and switches to phase 1, as does 120, while 301 stays in
		// phase 0. State 10 blocks the switch even at 300.
		assertEquals(1, phaseAfterCheck(300, 0));
		assertEquals(1, phaseAfterCheck(120, 0));
		assertEquals(0, phaseAfterCheck(301, 0));
		assertEquals(0, phaseAfterCheck(300, 10));
	}

	/**
	 * Runs the trigger 300 times, resetting the state to 0 before each run and the animation to
	 * "empty" after it, and collects each outcome as a "state animation" pair.
	 */
	static Set<String> picks(ViraicochaEntity b, StandInServer s) {
		Set<String> seen = new HashSet<>();
		for (int i = 0; i < 300; i++) {
			set(b, ViraicochaEntity.DATA_actionState, 0);
			ViraicochaAttackTriggerProcedureProcedure.execute(s.level, b.m_20185_(), b.m_20186_(), b.m_20189_(), b);
			seen.add(b.m_20088_().m_135370_(ViraicochaEntity.DATA_actionState) + " " + b.m_20088_().m_135370_(ViraicochaEntity.DATA_currentAnimation));
			set(b, ViraicochaEntity.DATA_currentAnimation, "empty");
		}
		return seen;
	}

	@Test
	void attackChoiceFollowsPhaseDistanceAndState() {
		StandInServer s = StandInServer.start();
		ViraicochaEntity b = at(s, "viraicocha 0 64 30");
		// With no target, the trigger never picks an attack.
		assertEquals(Set.of("0 empty"), picks(b, s));
		b.m_6710_(s.player);
		b.getPersistentData().m_128379_("hasBigSun", true);
		// With a target and hasBigSun set, the boss 30 blocks from the player only ever picks 9
		// hurt_sun, 10 rayofthesun or nothing, and hurt_sun must come up at least once.
		Set<String> far = picks(b, s);
		assertTrue(Set.of("0 empty", "9 hurt_sun", "10 rayofthesun").containsAll(far), far.toString());
		assertTrue(far.contains("9 hurt_sun"));
		set(b, ViraicochaEntity.DATA_phase, 1);
		Set<String> p1 = picks(b, s);
		assertTrue(Set.of("0 empty", "1 sit_idle_teleport", "2 sit_invocation", "4 sit_shooting", "10 sit_invocation").containsAll(p1), p1.toString());
		assertTrue(p1.contains("4 sit_shooting"));
		set(b, ViraicochaEntity.DATA_actionState, 2);
		// A nonzero state, here 2, is left unchanged by the trigger.
		ViraicochaAttackTriggerProcedureProcedure.execute(s.level, 0, 64, 30, b);
		assertEquals(2, b.m_20088_().m_135370_(ViraicochaEntity.DATA_actionState));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Test
	void bossIgnoresListedDamageAndPotionsButTakesAHit() {
		StandInServer s = StandInServer.start();
		ViraicochaEntity b = at(s, "viraicocha 0 64 6");
		// Every listed damage type is reported as not hurting and leaves health at 600.
		for (String t : new String[] {"in_fire", "fall", "cactus", "drown", "lightning_bolt", "trident", "falling_anvil", "dragon_breath"})
			assertTrue(s.run("damage 1 5 minecraft:" + t).startsWith("not hurt 1, health 600"), t);
		EntityType type = EntityType.f_20532_;
		// Damage whose source is a thrown potion or an area effect cloud is refused. The raw
		// EntityType covers both constructors.
		assertFalse(b.m_6469_(s.level.m_269111_().m_269093_(new ThrownPotion(type, s.level), s.player), 5));
		assertFalse(b.m_6469_(s.level.m_269111_().m_269093_(new AreaEffectCloud(type, s.level), s.player), 5));
		// A plain hit of 7 takes health from 600 to 593.
		assertTrue(s.run("damage 1 7").startsWith("hurt 1, health 593"));
	}

	@Test
	void bossSavesAndLoadsItsSyncedState() {
		StandInServer s = StandInServer.start();
		ViraicochaEntity b = at(s, "viraicocha 0 64 6");
		set(b, ViraicochaEntity.DATA_actionState, 4);
		set(b, ViraicochaEntity.DATA_phase, 1);
		set(b, ViraicochaEntity.DATA_currentAnimation, "sit_shooting");
		set(b, ViraicochaEntity.DATA_charging, true);
		set(b, ViraicochaEntity.DATA_yaw, 45);
		set(b, ViraicochaEntity.DATA_pitch, -20);
		b.setTexture("viraicocha_sit_state_2");
		b.m_21153_(250);
		// Reloading saves the boss and loads it as entity 2. Its data report must keep health,
		// texture and every synced value set above.
		assertTrue(s.run("reload 1").startsWith("entity 1 reloaded as 2"));
		String d = s.run("data 2");
		for (String l : new String[] {"health 250/600", "data TEXTURE = viraicocha_sit_state_2", "data DATA_actionState = 4", "data DATA_phase = 1",
				"data DATA_currentAnimation = sit_shooting", "data DATA_charging = true", "data DATA_yaw = 45", "data DATA_pitch = -20"})
			assertTrue(d.contains(l), l + "\n" + d);
	}

	@Test
	void bossPlaysDeathBurstAndIsRemovedAt146() {
		StandInServer s = StandInServer.start();
		ViraicochaEntity b = at(s, "viraicocha 0 64 6");
		s.run("kill 1");
		String out = s.run("tick 1");
		// The first tick after the kill emits 15 sun particles and switches the animation to
		// death.
		assertTrue(out.contains("particles inka:sun_particle x15"), out);
		assertEquals("death", b.m_20088_().m_135370_(ViraicochaEntity.DATA_currentAnimation));
		s.run("tick 144");
		assertFalse(b.m_213877_());
		// After 145 ticks of dying the boss still exists, and the next tick removes it, at 146.
		assertEquals(145, b.f_20919_);
		s.run("tick 1");
		assertTrue(b.m_213877_());
	}

	@Test
	void helpersDoTheirTickWork() {
		StandInServer s = StandInServer.start();
		ViraicochaSunEntity sun = at(s, "viraicocha_sun 0 70 20");
		sun.getPersistentData().m_128359_("owner", s.player.m_20149_());
		// lifeTime 299 with the direction set makes the sun explode on the first tick with radius
		// 4 at its block centre 0.5 70 20.5. That also clears hasBigSun on the owning player.
		sun.getPersistentData().m_128347_("lifeTime", 299);
		set(sun, ViraicochaSunEntity.DATA_isDirectionSet, true);
		s.player.getPersistentData().m_128379_("hasBigSun", true);
		ViraicochaSunProjectileEntity p = at(s, "viraicocha_sun_projectile -20 70 0");
		// The projectile at lifeTime 138 survives one tick and explodes with radius 2 on the
		// second.
		p.getPersistentData().m_128347_("lifeTime", 138);
		set(p, ViraicochaSunProjectileEntity.DATA_isDirectionSet, true);
		ViraicochaSolarBeamEntity beam = at(s, "viraicocha_solar_beam 20 70 0");
		set(beam, ViraicochaSolarBeamEntity.DATA_pitch, 90);
		ViraicochaSolarShotEntity shot = at(s, "viraicocha_solar_shot -20 70 -20");
		shot.getPersistentData().m_128347_("speed", 0.5);
		ViraicochaMagicSquareEntity sq = at(s, "viraicocha_magic_square 20 70 20");
		String out = s.run("tick 1");
		assertTrue(sun.m_213877_() && out.contains("explosion at 0.5 70.0 20.5 radius 4.0"), out);
		assertFalse(s.player.getPersistentData().m_128471_("hasBigSun"));
		assertFalse(p.m_213877_());
		assertEquals(69, beam.m_20088_().m_135370_(ViraicochaSolarBeamEntity.DATA_laser_length));
		assertTrue(s.run("tick 1").contains("explosion at -19.5 70.0 0.5 radius 2.0"));
		assertTrue(p.m_213877_());
		// Speed 0.5 over two ticks moves the shot from z -19.5 to -18.5, with x and y unchanged.
		assertEquals(-18.5, shot.m_20189_(), 1e-6);
		assertEquals(-19.5, shot.m_20185_(), 1e-6);
		assertEquals(70, shot.m_20186_(), 1e-6);
		assertEquals(70, sq.m_20186_(), 1e-6);
	}

	/**
	 * Entities 0, 1 and 2 are the player, the sun and the mate, so only the foe is off team red.
	 * Both capacs sit about 3.9 blocks out on x and z and 5.9 up from the sun's centre. An unowned
	 * sun gets an empty owner string.
	 */
	static float[] sunOnATeamHits(boolean owned, double lifeTime) {
		StandInServer s = StandInServer.start();
		ViraicochaSunEntity sun = at(s, "viraicocha_sun 0 70 20");
		CapacEntity mate = at(s, "capac 4.4 75.9 24.4");
		CapacEntity foe = at(s, "capac -3.4 75.9 16.6");
		s.run("team red 0 1 2");
		sun.getPersistentData().m_128359_("owner", owned ? s.player.m_20149_() : "");
		sun.getPersistentData().m_128347_("lifeTime", lifeTime);
		set(sun, ViraicochaSunEntity.DATA_isDirectionSet, true);
		String out = s.run("tick 1");
		assertFalse(out.contains("error"), out);
		assertTrue(sun.m_213877_() && out.contains("explosion at 0.5 70.0 20.5 radius 4.0"), out);
		return new float[] {mate.m_21223_(), foe.m_21223_()};
	}

	@Test
	void sunOnATeamSparesTeammatesWithOrWithoutItsOwner() {
		// Unowned at lifeTime 294, the sun leaves the mate at 40 and drops the foe to 20. Owned at
		// 299, it spares the mate and drops the foe only to 38.67.
		assertArrayEquals(new float[] {40, 20}, sunOnATeamHits(false, 294), 1e-4f);
		assertArrayEquals(new float[] {40, 38.67f}, sunOnATeamHits(true, 299), 1e-4f);
	}

	@Test
	void quakeTravelsAndHurtsOnlyGroundedEntities() {
		StandInServer s = StandInServer.start();
		// The player starts at y 64.5, and the first tick does no harm.
		s.run("tp 0.0 64.5 0.0");
		QuakeEntityEntity q = at(s, "quake_entity 0 65 1");
		q.m_146922_(180);
		for (String[] kv : new String[][] {{"projectileAttackRadius", "3"}, {"projectileMaxLifeTime", "30"}, {"projectileDamage", "4"}, {"projectileHeight", "18"},
				{"projectileSpeed", "0.5"}, {"homeX", "0.5"}, {"homeY", "64"}, {"homeZ", "5"}})
			q.getPersistentData().m_128347_(kv[0], Double.parseDouble(kv[1]));
		s.run("tick 1");
		assertEquals(20, s.player.m_21223_());
		assertEquals(1.0, q.m_20189_(), 1e-6);
		s.run("tick 3");
		// After three more ticks the player has lost 4 health, the projectileDamage value, and the
		// quake sits at z 0.5.
		assertEquals(16, s.player.m_21223_());
		assertEquals(0.5, q.m_20189_(), 1e-6);
		// Entity 1 is the quake: plain damage does not hurt it, but generic_kill does.
		assertTrue(s.run("damage 1 5").startsWith("not hurt"));
		assertTrue(s.run("damage 1 5 minecraft:generic_kill").startsWith("hurt"));
		VibrationEntityEntity v = at(s, "vibration_entity 5 64 5");
		set(v, VibrationEntityEntity.DATA_maxLifeTime, 5);
		// With maxLifeTime 5, the vibration still exists after five ticks with lifeTime 5 and is
		// removed on the sixth.
		s.run("tick 5");
		assertFalse(v.m_213877_());
		assertEquals(5, v.m_20088_().m_135370_(VibrationEntityEntity.DATA_lifeTime));
		s.run("tick 1");
		assertTrue(v.m_213877_());
	}
}

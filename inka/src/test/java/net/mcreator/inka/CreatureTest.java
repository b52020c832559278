/*
 * Tests for the mod's creatures: the warriors' spawn gear and hunting, capac sounds, the
 * headclava's attack choice, strikes, slam and waiting goals, and the Apuinti's taming, menu
 * screen and sitting. Each test gets a fresh StandInServer through the field, summons entities by
 * command and checks their state, health, motion and the command output.
 */
package net.mcreator.inka;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.mcreator.inka.client.gui.ApuintiguiScreen;
import net.mcreator.inka.entity.*;
import net.mcreator.inka.init.InkaModItems;
import net.mcreator.inka.procedures.*;
import net.minecraft.client.Minecraft;
import net.minecraft.server.StandInServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class CreatureTest {
	/**
	 * JUnit Jupiter makes a new instance for each test method by default, so every test starts on
	 * its own server. The swing test also replaces it inside its loop.
	 */
	StandInServer s = StandInServer.start();

	<T extends Entity> T summon(String cmd, Class<T> c) {
		String out = s.run("summon " + cmd);
		assertTrue(out.startsWith("entity "), out);
		return c.cast(s.level.m_6815_(Integer.parseInt(out.split(" ")[1])));
	}

	static int state(HeadclavaEntity h) {
		return h.m_20088_().m_135370_(HeadclavaEntity.DATA_actionState);
	}

	/**
	 * Summons a headclava, turns it to the given yaw and forces action state st, so an attack runs
	 * without the trigger choosing it.
	 */
	HeadclavaEntity attacking(String pos, float yaw, int st) {
		HeadclavaEntity h = summon("inka:headclava " + pos, HeadclavaEntity.class);
		h.m_146922_(yaw);
		h.m_20088_().m_135381_(HeadclavaEntity.DATA_actionState, st);
		return h;
	}

	@Test
	void warrior1MayBeArmedOnJoiningOthersNever() {
		// Items.f_41852_ is the item the loop below counts as unarmed.
		Set<Item> allowed = Set.of(Items.f_41852_, InkaModItems.GOLDEN_MALLET_INKA.get(), InkaModItems.IRON_MALLET_INKA.get(), Items.f_42430_, Items.f_42433_);
		int armed = 0;
		for (int i = 0; i < 30; i++) {
			// Thirty warriors are summoned 3 blocks apart, from x -45 to 42, and at least one must
			// come out armed.
			Item held = summon("inka:incawarrior_1 " + (i * 3 - 45) + " 64 30", Incawarrior1Entity.class).m_21205_().m_41720_();
			assertTrue(allowed.contains(held), held.toString());
			armed += held == Items.f_41852_ ? 0 : 1;
		}
		assertTrue(armed > 0);
		Incawarrior1Entity w = summon("inka:incawarrior_1 0 64 -30", Incawarrior1Entity.class);
		Set<Item> seen = new HashSet<>();
		// Clearing the main hand and rerunning the spawn procedure 400 times must produce every
		// allowed item, the unarmed one included.
		for (int i = 0; i < 400; i++) {
			w.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
			IncaWarriorSpawnProcedure.execute(w);
			seen.add(w.m_21205_().m_41720_());
		}
		assertEquals(allowed, seen);
		for (String t : List.of("inka:incawarrior_2", "inka:incawarrior_3")) {
			Entity o = summon(t + " 20 64 -30", Entity.class);
			for (int i = 0; i < 40; i++)
				IncaWarriorSpawnProcedure.execute(o);
			// For warriors 2 and 3, forty spawn calls never give them a mainhand line in the data
			// report.
			assertTrue(s.run("data " + o.m_19879_()).lines().noneMatch(l -> l.startsWith("mainhand")), t);
		}
	}

	@Test
	void warriorsHuntAndHitThePlayer() {
		List<Mob> ws = List.of(summon("inka:incawarrior_1 0 64 4", Mob.class), summon("inka:incawarrior_2 4 64 0", Mob.class), summon("inka:incawarrior_3 -4 64 0", Mob.class));
		double[] d = ws.stream().mapToDouble(w -> w.m_20280_(s.player)).toArray();
		s.run("tick 10");
		for (int i = 0; i < 3; i++) {
			assertSame(s.player, ws.get(i).m_5448_());
			// Each warrior must have targeted the player and cut its m_20280_ distance by more
			// than 1 within ten ticks.
			assertTrue(ws.get(i).m_20280_(s.player) < d[i] - 1, ws.get(i) + " did not close in");
		}
		// Ticks one at a time, up to 100, stopping as soon as the player drops below 20 health.
		for (int i = 0; i < 100 && s.player.m_21223_() == 20; i++)
			s.run("tick");
		assertTrue(s.player.m_21223_() < 20, "no warrior hit the player");
	}

	@Test
	void capacSounds() {
		summon("inka:capac 0 64 4", CapacEntity.class);
		assertTrue(s.run("damage 1 5").contains("sound inka:capac_hurt hostile"));
		String idle = s.run("tick 300");
		// Over 300 ticks, idle sounds appear only with suffixes 1 to 3.
		assertTrue(idle.matches("(?s).*sound inka:capac_idle_[123] hostile.*"), idle);
		assertFalse(idle.matches("(?s).*sound inka:capac_idle_[^123].*"), idle);
		assertTrue(s.run("kill 1").contains("sound inka:capac_death hostile"));
	}

	/**
	 * Resets the headclava to x 0.5 at depth z, with state 0, animation "empty" and actionTicks 5,
	 * then runs the trigger once. The animation must match the picked state, and a started attack
	 * resets actionTicks to 0.
	 */
	int pick(HeadclavaEntity h, double z) {
		h.m_6034_(0.5, 64, z);
		h.m_20088_().m_135381_(HeadclavaEntity.DATA_actionState, 0);
		h.setAnimation("empty");
		h.getPersistentData().m_128347_("actionTicks", 5);
		HeadClavaAttackTriggerProcedureProcedure.execute(s.level, 0.5, 64, z, h);
		int st = state(h);
		assertEquals(new String[] {"empty", "attack", "attack_2", "attackground"}[st], h.getSyncedAnimation());
		if (st != 0)
			assertEquals(0, h.getPersistentData().m_128459_("actionTicks"));
		return st;
	}

	@Test
	void headclavaPicksAttackByTargetDistance() {
		HeadclavaEntity h = summon("inka:headclava 0 64 1", HeadclavaEntity.class);
		h.m_6710_(s.player);
		// At tick count 20, z 1.5 yields all three attacks, z 4.5 only the slam or nothing, and z
		// 8.5 nothing.
		h.f_19797_ = 20;
		Set<Integer> near = new TreeSet<>(), mid = new TreeSet<>(), far = new TreeSet<>();
		for (int i = 0; i < 250; i++) {
			near.add(pick(h, 1.5));
			mid.add(pick(h, 4.5));
			far.add(pick(h, 8.5));
		}
		assertEquals(Set.of(1, 2, 3), near);
		assertEquals(Set.of(0, 3), mid);
		assertEquals(Set.of(0), far);
		h.f_19797_ = 25;
		for (int i = 0; i < 30; i++)
			assertEquals(0, pick(h, 1.5), "only every 10 ticks");
		h.f_19797_ = 30;
		h.m_6034_(0.5, 64, 1.5);
		h.m_20088_().m_135381_(HeadclavaEntity.DATA_actionState, 2);
		HeadClavaAttackTriggerProcedureProcedure.execute(s.level, 0.5, 64, 1.5, h);
		assertEquals(2, state(h), "a running attack is kept");
		h.m_6710_(null);
		assertEquals(0, pick(h, 1.5));
		h.m_6710_(s.player);
		// With no target, or with a dead target at health 0, the trigger keeps state 0.
		s.player.m_21153_(0);
		for (int i = 0; i < 30; i++)
			assertEquals(0, pick(h, 1.5), "dead target");
	}

	@Test
	void headclavaSwingStrikesOnceKnocksBackAndEnds() {
		// Indexed by state: swing 1 ends on tick 21 and swing 2 on tick 16, and index 0 is unused.
		int[] end = {0, 21, 16};
		for (int st = 1; st <= 2; st++) {
			s = StandInServer.start();
			HeadclavaEntity h = attacking("0 64 1", 180, st);
			s.run("tick 7");
			assertEquals(20, s.player.m_21223_());
			String out = s.run("tick");
			assertTrue(out.contains("sound inka:headclava_attack hostile"), out);
			// The strike lands on tick 8, taking health from 20 to 8. Yaw 180 faces -z, so the
			// knockback sets the player's z motion to -2.
			assertEquals(8, s.player.m_21223_(), 1e-4, "hit for the attack damage 12");
			assertEquals(-2, s.player.m_20184_().f_82481_, 1e-3, "pushed along the facing by knockback 2");
			assertEquals(0.1334, s.player.m_20184_().f_82480_, 1e-3);
			// For state 1 this runs 12 more ticks, to tick 20, where the state and actionProgress
			// 1 still hold. The next tick ends the swing without a second hit.
			s.run("tick " + (end[st] - 9));
			assertEquals(st, state(h));
			assertEquals(1, h.getPersistentData().m_128459_("actionProgress"));
			s.run("tick");
			assertEquals(0, state(h), "state " + st + " ends on tick " + end[st]);
			assertEquals(8, s.player.m_21223_(), 1e-4, "struck once");
		}
	}

	@Test
	void headclavaSlamHurtsWithoutPushAndSendsQuakes() {
		HeadclavaEntity h = attacking("0 64 3", 180, 3);
		assertFalse(s.run("tick 8").contains("explode"));
		String out = s.run("tick");
		// The slam lands on tick 9 with an explosion sound at pitch 0.5, takes the player to 8
		// health and leaves their motion unpushed.
		assertTrue(out.contains("sound minecraft:entity.generic.explode hostile") && out.contains("pitch 0.5"), out);
		assertEquals(8, s.player.m_21223_(), 1e-4);
		assertEquals(0, s.player.m_20184_().f_82481_, 1e-9, "the slam does not push");
		AABB all = new AABB(-60, 0, -60, 60, 200, 60);
		List<QuakeEntityEntity> qs = s.level.m_6443_(QuakeEntityEntity.class, all, e -> true);
		assertEquals(12, qs.size());
		Set<Integer> yaws = new TreeSet<>(), ring = new TreeSet<>();
		for (int r = 0; r < 360; r += 30)
			ring.add(r);
		for (QuakeEntityEntity q : qs) {
			assertEquals(h.m_20149_(), q.getPersistentData().m_128461_("owner"));
			assertEquals(6, q.getPersistentData().m_128459_("projectileDamage"), 1e-4);
			assertEquals(1.98, q.getPersistentData().m_128459_("projectileAttackRadius"), 1e-4);
			assertEquals(26.4, q.getPersistentData().m_128459_("projectileMaxLifeTime"), 1e-4);
			assertEquals(0.5 + 0, q.getPersistentData().m_128459_("homeX"), 1e-3);
			// Every quake starts 0.99*2.5 = 2.475 blocks ahead of the headclava's centre z 3.5
			// along its -z facing, at homeZ 1.025.
			assertEquals(3.5 - 0.99 * 2.5, q.getPersistentData().m_128459_("homeZ"), 1e-3);
			// Yaw is measured from the 180 facing and wrapped into 0..359. For example, yaw 150
			// gives -30 % 360 = -30, then +360 and % 360 gives 330.
			yaws.add(Math.round(((q.m_146908_() - 180) % 360 + 360) % 360));
		}
		assertEquals(ring, yaws, "12 quakes 30 degrees apart from its facing");
		List<VibrationEntityEntity> vs = s.level.m_6443_(VibrationEntityEntity.class, all, e -> true);
		assertEquals(1, vs.size());
		assertEquals(20, vs.get(0).m_20088_().m_135370_(VibrationEntityEntity.DATA_intensity));
		s.run("tick 9");
		assertEquals(3, state(h));
		s.run("tick");
		// Nine slam ticks, nine more and one last make tick 19, where the state returns to 0.
		assertEquals(0, state(h), "the slam ends on tick 19");
	}

	@Test
	void headclavaGoalsWaitWhileItAttacks() {
		HeadclavaEntity h = attacking("0 64 12", 0, 1);
		// While state 1 runs, the condition is false. After 20 ticks the headclava has a target
		// but has not left 0.5, 12.5.
		assertFalse(HeadClavaConditionProcedure.execute(h));
		s.run("tick 20");
		assertSame(s.player, h.m_5448_());
		assertEquals(1, state(h));
		assertEquals(12.5, h.m_20189_(), 1e-9, "no walking while attacking");
		assertEquals(0.5, h.m_20185_(), 1e-9);
		s.run("tick 20");
		assertEquals(0, state(h));
		// By tick 40 the swing has ended and the condition is true, so the headclava walks toward
		// the player.
		assertTrue(HeadClavaConditionProcedure.execute(h));
		assertTrue(h.m_20189_() < 12, "walks at its target once idle: " + h.m_20189_());
	}

	@Test
	void apuintiTamedWithCocaAndMenuScreen() {
		ApuintiEntity a = summon("inka:apuinti 0 64 2", ApuintiEntity.class);
		assertEquals("SUCCESS", s.run("interact 1"));
		assertNull(a.m_269323_(), "an empty hand does not tame");
		// Even untamed, the interaction leaves a screen that key 256 reports closing.
		assertTrue(s.run("key 256").contains("screen closed"));
		s.run("give inka:coca");
		s.run("interact 1");
		// Interacting with coca in hand makes the player the owner and opens ApuintiguiScreen.
		assertSame(s.player, a.m_269323_());
		assertTrue(s.run("data 1").contains("owner 0"));
		assertInstanceOf(ApuintiguiScreen.class, Minecraft.m_91087_().f_91080_);
		String scr = s.run("screen");
		assertTrue(scr.contains("blit inka:textures/screens/apuintigui.png at 125,37 size 176x166 from 0,0 of 176x166"), scr);
		assertTrue(scr.contains("text \"Apu Inti Inventory\" at 167,49"), scr);
		String ent = scr.lines().filter(l -> l.startsWith("entity net.mcreator.inka.entity.ApuintiEntity at 203,110 scale 25")).findFirst().orElseThrow();
		String[] w = ent.split(" ");
		// With these numbers, ax = atan(-0.25) ≈ -0.245, so yaw ≈ 170.2, and ay = atan(-1.5) ≈
		// -0.983, so pitch ≈ 19.66.
		double ax = Math.atan((203 - 213) / 40.0), ay = Math.atan((37 + 23 - 120) / 40.0);
		assertEquals(180 + ax * 40, Double.parseDouble(w[w.length - 3]), 1e-3, "yaw follows the mouse");
		assertEquals(-ay * 20, Double.parseDouble(w[w.length - 1]), 1e-3, "pitch follows the mouse");
		// Key 65 is passed on unhandled and the screen stays open. Key 256 is handled and closes
		// it.
		assertTrue(s.run("key 65").contains("not handled"));
		assertNotNull(Minecraft.m_91087_().f_91080_);
		assertEquals("key 256 handled by " + ApuintiguiScreen.class.getName() + "\nscreen closed", s.run("key 256"));
		// After closing, the player's two menu fields hold the same object.
		assertSame(s.player.f_36095_, s.player.f_36096_, "the server menu closes too");
	}

	@Test
	void apuintiOwnerSneakTogglesSittingStrangerChangesNothing() {
		ApuintiEntity a = summon("inka:apuinti 0 64 2", ApuintiEntity.class);
		ServerPlayer other = new ServerPlayer(s.level, new GameProfile(UUID.nameUUIDFromBytes("Other".getBytes()), "Other"));
		other.m_6034_(1, 64, 3);
		s.level.m_7967_(other);
		s.run("give inka:coca");
		s.run("sneak on");
		s.run("interact 1");
		assertSame(s.player, a.m_269323_());
		// Sneaking while taming tames the Apuinti and makes it sit, with no menu. A second Apuinti
		// is unaffected.
		assertNull(Minecraft.m_91087_().f_91080_, "sneaking opens no menu");
		assertFalse(ApuintiConditionProcedure.execute(a));
		assertTrue(a.m_6144_(), "sits");
		assertTrue(ApuintiConditionProcedure.execute(summon("inka:apuinti 9 64 9", ApuintiEntity.class)), "another Apuinti stays standing");
		double x = a.m_20185_(), z = a.m_20189_();
		// Over 1200 ticks, the sitting Apuinti's x and z stay the same.
		s.run("tick 1200");
		assertEquals(x, a.m_20185_(), 1e-9, "goals wait while sitting");
		assertEquals(z, a.m_20189_(), 1e-9);
		other.m_20260_(true);
		other.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(InkaModItems.COCA.get()));
		// A sneaking non-owner with coca changes neither the owner nor the sitting.
		a.m_6096_(other, InteractionHand.MAIN_HAND);
		assertSame(s.player, a.m_269323_(), "a stranger's coca does not take it");
		assertFalse(ApuintiConditionProcedure.execute(a), "a stranger cannot stand it up");
		// Passing the entity with id 1 as the clicker also leaves it sitting.
		ApuintiRightClickedOnEntityProcedure.execute(a, s.level.m_6815_(1));
		assertFalse(ApuintiConditionProcedure.execute(a), "nor can any other entity");
		assertTrue(a.m_6144_());
		s.run("sneak off");
		// An owner's click without sneaking opens the menu, which key 256 closes, and leaves it
		// sitting.
		s.run("interact 1");
		s.run("key 256");
		assertTrue(a.m_6144_(), "an owner's plain click does not toggle");
		s.run("sneak on");
		s.run("interact 1");
		// An owner's sneaking click stands it up, and over 2400 ticks its position changes.
		assertTrue(ApuintiConditionProcedure.execute(a));
		assertFalse(a.m_6144_());
		s.run("tick 2400");
		assertNotEquals(x + "," + z, a.m_20185_() + "," + a.m_20189_(), "strolls again once standing");
	}
}

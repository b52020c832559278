/*
 * Drives the mod's items through StandInServer text commands, matching the replies exactly or by
 * substring, and reads the player and level directly where no reply says enough. Each test starts
 * its own server. Recorder.drain() is called first to clear recorded output, then again to return
 * what one call produced. The missing-sound test edits the shared sound registry by reflection and
 * restores it in a finally block.
 */
package net.mcreator.inka;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import net.mcreator.inka.init.InkaModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Recorder;
import net.minecraft.server.StandInServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ItemTest {
	/**
	 * Exact reply line for the song, matched as a substring, so its position, volume and pitch
	 * must agree with what the item plays.
	 */
	private static final String SONG = "sound inka:zamponia_song players at 0.0 64.0 0.0 volume 0.35 pitch 0.6";

	/**
	 * One use plays the song and starts use. The 270 ticks after it must report level event 2005
	 * and leave grass. Once m_6117_ reads false, 50 more ticks must report only the tick count.
	 */
	@Test
	void zamponiaPlaysAndBoneMealsGrassOnlyWhileInUse() {
		StandInServer s = StandInServer.start();
		s.run("give inka:zamponia");
		String use = s.run("use");
		assertTrue(use.startsWith("SUCCESS, main hand: 1 inka:zamponia, using"), use);
		assertTrue(use.contains(SONG), use);
		assertTrue(s.run("tick 270").contains("level event 2005 at"));
		assertFalse(s.player.m_6117_());
		// Scans 21 by 21 columns, x and z from -10 to 10, at y 64. Each Blocks.f_50034_ found must
		// stand on Blocks.f_50440_ at y 63, and at least one must exist.
		int grass = 0;
		for (int x = -10; x <= 10; x++)
			for (int z = -10; z <= 10; z++)
				if (s.level.m_8055_(new BlockPos(x, 64, z)).m_60713_(Blocks.f_50034_)) {
					assertTrue(s.level.m_8055_(new BlockPos(x, 63, z)).m_60713_(Blocks.f_50440_));
					grass++;
				}
		assertTrue(grass > 0);
		assertEquals("ticked 50", s.run("tick 50"), "held but not in use: nothing grows");
	}

	/**
	 * 379 ticks after the first use the cooldown still runs, so a direct m_7203_ call and the use
	 * command must both fail without sound. One more tick makes 380, and success then shows the
	 * failed attempts did not restart the cooldown.
	 */
	@Test
	void zamponiaOnCooldownFailsWithoutSoundOrNewCooldown() {
		StandInServer s = StandInServer.start();
		s.run("give inka:zamponia");
		assertTrue(s.run("use").contains(SONG));
		s.run("tick 379");
		Item zamponia = InkaModItems.ZAMPONIA.get();
		assertTrue(s.player.m_36335_().m_41519_(zamponia));
		// Empties the log so the next drain holds only the direct call's output.
		Recorder.drain();
		assertEquals(InteractionResult.FAIL, zamponia.m_7203_(s.level, s.player, InteractionHand.MAIN_HAND).m_19089_());
		assertTrue(Recorder.drain().isEmpty());
		assertFalse(s.player.m_6117_());
		assertEquals("PASS (cooldown)", s.run("use"));
		s.run("tick");
		String again = s.run("use");
		assertTrue(again.contains(SONG) && again.contains(", using"), "380 ticks after the first use, not the failed one: " + again);
	}

	/**
	 * With its sound gone from the registry, use must send a chat line instead of a sound line,
	 * yet still begin use and start the cooldown.
	 */
	@Test
	@SuppressWarnings("unchecked")
	void zamponiaWithoutItsSoundSendsChatAndStillStarts() throws Exception {
		StandInServer s = StandInServer.start();
		Field f = ForgeRegistries.SOUND_EVENTS.getClass().getDeclaredField("values");
		f.setAccessible(true);
		Map<ResourceLocation, Object> values = (Map<ResourceLocation, Object>) f.get(ForgeRegistries.SOUND_EVENTS);
		// An insertion-ordered copy, so the finally block can rebuild the map as it was for later
		// tests.
		Map<ResourceLocation, Object> saved = new LinkedHashMap<>(values);
		try {
			values.remove(new ResourceLocation("inka:zamponia_song"));
			s.run("give inka:zamponia");
			String use = s.run("use");
			assertTrue(use.contains("chat El sonido inka:zamponia_song no se encontr\u00f3."), use);
			assertFalse(use.contains("sound "), use);
			assertTrue(use.contains(", using"), use);
			assertTrue(s.player.m_36335_().m_41519_(InkaModItems.ZAMPONIA.get()));
		} finally {
			values.clear();
			values.putAll(saved);
		}
	}

	@Test
	void tocoshAddsFourEffectsAndRemovesSeven() {
		StandInServer s = StandInServer.start();
		MobEffect[] removed = {MobEffects.f_19612_, MobEffects.f_19602_, MobEffects.f_19613_, MobEffects.f_19597_, MobEffects.f_19590_, MobEffects.f_19614_, MobEffects.f_19610_};
		for (MobEffect e : removed)
			s.player.m_7292_(new MobEffectInstance(e, 1000, 0, false, true));
		s.player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 1000, 0, false, true));
		s.run("give inka:tocosh 2");
		assertTrue(s.run("use").contains(", using"));
		// Eight effects were seeded: seven the tocosh must clear and one it must keep. The meal
		// ends on tick 32: after 31 ticks there are still 8, and one tick later 8 - 7 + 4 = 5,
		// with one tocosh left in hand.
		s.run("tick 31");
		assertEquals(8, s.player.m_21220_().size(), "nothing happens before the meal ends");
		s.run("tick");
		String data = s.run("data 0");
		assertTrue(data.contains("mainhand 1 inka:tocosh"), data);
		for (String added : new String[] {"nausea", "absorption", "instant_health", "regeneration"})
			assertTrue(data.contains("effect minecraft:" + added + " amplifier 1 duration 2"), added + "\n" + data);
		for (String gone : new String[] {"hunger", "instant_damage", "weakness", "slowness", "unluck", "poison", "blindness"})
			assertFalse(data.contains("effect minecraft:" + gone + " "), gone + "\n" + data);
		assertTrue(data.contains("effect minecraft:invisibility amplifier 0"), data);
		assertEquals(5, s.player.m_21220_().size());
	}

	/**
	 * The apuinti is entity 1. Interacting while holding the tumi leaves it unowned. After coca is
	 * given, the same interaction makes entity 0, the player data 0 describes, its owner.
	 */
	@Test
	void tumiDoesNothingAndCocaTamesApuinti() {
		StandInServer s = StandInServer.start();
		s.run("summon inka:apuinti 0 64 2");
		s.run("give inka:tumi");
		assertEquals("PASS, main hand: 1 inka:tumi", s.run("use"));
		s.run("interact 1");
		assertTrue(s.run("data 1").contains("owner none"));
		s.run("give inka:coca");
		s.run("interact 1");
		assertTrue(s.run("data 1").contains("owner 0"));
	}

	/**
	 * Entity ids follow summon order. Against a capac's health of 40, as LoadingTest expects, 32
	 * means 8 damage (1 + 3 + 4 for iron) and 33 means 7 (for gold).
	 */
	@Test
	void malletsDealTheirDamage() {
		StandInServer s = StandInServer.start();
		s.run("summon inka:capac 0 64 3");
		s.run("summon inka:capac 3 64 3");
		s.run("give inka:iron_mallet_inka");
		assertTrue(s.run("attack 1").startsWith("attacked 1, health 32"), "1 + 3 + iron tier 4");
		s.run("give inka:golden_mallet_inka");
		assertTrue(s.run("attack 2").startsWith("attacked 2, health 33"), "1 + 3 + golden tier 3");
	}

	/**
	 * Use moves the helmet from the main hand to the head slot. Its 12 cubes with six four-vertex
	 * faces each give 12 × 6 × 4 = 288 vertices.
	 */
	@Test
	void huacoHelmetIsWornAndDrawnWithItsModel() {
		StandInServer s = StandInServer.start();
		s.run("give inka:huaco_retrato_helmet");
		assertEquals("SUCCESS, main hand: empty", s.run("use"));
		assertTrue(s.run("data 0").contains("head 1 inka:huaco_retrato_helmet"));
		String render = s.run("render 0");
		assertTrue(render.contains("armor_cutout_no_cull inka:textures/models/armor/huaco_retrato_layer_1.png: 288 vertices"), "12 cubes of Modelhuaco_retrato\n" + render);
	}

	/**
	 * Egg i is used on the top of the block at x = 4i - 10 (from -10 to 10), y 63. Exactly one
	 * entity with that registry key must be found in the block space above it. The 4-block gap
	 * keeps each column's box clear of the other eggs' entities.
	 */
	@Test
	void spawnEggsSpawnTheirEntity() {
		StandInServer s = StandInServer.start();
		String[] types = {"capac", "headclava", "incawarrior_1", "incawarrior_2", "incawarrior_3", "apuinti"};
		for (int i = 0; i < types.length; i++) {
			int x = 4 * i - 10;
			String id = "inka:" + types[i];
			s.run("give " + id + "_spawn_egg");
			assertEquals("SUCCESS, main hand: empty", s.run("useon " + x + " 63 8 up"));
			long found = s.level.m_6249_(null, new AABB(new BlockPos(x, 64, 8)), e -> ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).toString().equals(id)).size();
			assertEquals(1, found, id);
		}
	}
}

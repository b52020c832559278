/*
 * Checks what mod loading leaves in place: how many entries the mod adds to each registry, the
 * creative tab contents and order, default attributes and health, the capac spawn rule, client
 * renderers and the apuinti screen, and the results of several procedures. Each test starts its
 * own StandInServer and reads registries through ForgeRegistries.
 */
package net.mcreator.inka;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.inka.client.gui.ApuintiguiScreen;
import net.mcreator.inka.client.model.Modelhuaco_retrato;
import net.mcreator.inka.init.InkaModEntities;
import net.mcreator.inka.init.InkaModItems;
import net.mcreator.inka.init.InkaModMenus;
import net.mcreator.inka.procedures.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Recorder;
import net.minecraft.server.StandInServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class LoadingTest {
	/**
	 * Counts the keys whose m_135827_ is "inka", so keys from other namespaces are left out.
	 */
	static long inka(IForgeRegistry<?> r) {
		return r.getKeys().stream().filter(k -> k.m_135827_().equals("inka")).count();
	}

	@Test
	void loadFillsEveryRegistryAndJoinsSubscribers() {
		StandInServer s = StandInServer.start();
		// Expected counts, in order: blocks, items, entity types, sounds, menus, features,
		// creative tabs, particle types.
		assertEquals(List.of(13L, 26L, 14L, 25L, 1L, 2L, 1L, 1L), List.of(inka(ForgeRegistries.BLOCKS), inka(ForgeRegistries.ITEMS), inka(ForgeRegistries.ENTITY_TYPES), inka(ForgeRegistries.SOUND_EVENTS),
				inka(ForgeRegistries.MENU_TYPES), inka(ForgeRegistries.FEATURES), inka(ForgeRegistries.CREATIVE_MODE_TABS), inka(ForgeRegistries.PARTICLE_TYPES)));
		assertSame(InkaModItems.TUMI.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("inka:tumi")));
		// Up to 200 warriors join, stopping at the first whose main hand is not empty. So the
		// check needs some warrior in 200 to be armed, not every one.
		boolean armed = false;
		for (int i = 0; i < 200 && !armed; i++) {
			LivingEntity w = InkaModEntities.INCAWARRIOR_1.get().m_20615_(s.level);
			s.level.m_7967_(w);
			armed = !w.m_21120_(InteractionHand.MAIN_HAND).m_41619_();
		}
		assertTrue(armed, "IncaWarriorSpawnProcedure never armed a joining warrior");
	}

	/**
	 * The reply is a header with title and icon, then one line per entry giving slot from 1, count
	 * 1 and id. So mudbrick reads "1 1 inka:mudbrick" and zamponia "19 1 inka:zamponia". Incaroof
	 * must come first among building blocks.
	 */
	@Test
	void creativeTabs() {
		StandInServer s = StandInServer.start();
		String[] ids = {"mudbrick", "tumi", "mossymudbrick", "mudbrick_stairs", "incaroof_stairs", "capac_spawn_egg", "headclava_spawn_egg", "coca", "mudbrickbig", "mossymudbrickbig", "huaco_retrato_helmet",
				"iron_mallet_inka", "golden_mallet_inka", "incawarrior_1_spawn_egg", "incawarrior_2_spawn_egg", "incawarrior_3_spawn_egg", "tocosh", "inca_cloak", "zamponia"};
		StringBuilder want = new StringBuilder("tab inka:inka \"Inka\" icon 1 inka:tumi");
		for (int i = 0; i < ids.length; i++)
			want.append("\n").append(i + 1).append(" 1 inka:").append(ids[i]);
		assertEquals(want.toString(), s.run("tab inka:inka"));
		assertTrue(s.run("tab minecraft:building_blocks").contains("\n1 1 inka:incaroof"));
	}

	/**
	 * Every inka entity type needs default attributes. Seven are then made and their m_21233_
	 * compared with the listed health, and the boss's two further attributes must read 39 and 300.
	 */
	@Test
	void entitySetupGivesAttributes() {
		StandInServer s = StandInServer.start();
		for (EntityType<?> t : ForgeRegistries.ENTITY_TYPES.getValues())
			if (ForgeRegistries.ENTITY_TYPES.getKey(t).m_135827_().equals("inka"))
				assertTrue(DefaultAttributes.m_22301_(t), "no attributes for " + t);
		String[] names = {"capac", "headclava", "incawarrior_1", "incawarrior_2", "incawarrior_3", "apuinti", "viraicocha"};
		double[] health = {40, 150, 20, 24, 30, 40, 600};
		for (int i = 0; i < names.length; i++) {
			LivingEntity e = (LivingEntity) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("inka", names[i])).m_20615_(s.level);
			assertEquals(health[i], e.m_21233_(), names[i]);
		}
		LivingEntity boss = InkaModEntities.VIRAICOCHA.get().m_20615_(s.level);
		assertEquals(39, boss.m_21133_(Attributes.f_22281_));
		assertEquals(300, boss.m_21133_(Attributes.f_22277_));
	}

	/**
	 * The summoned capac at x 6000 is entity 1, so the spawn at 0, about 6000 away, becomes entity
	 * 2 at the block centre. The spawn at -4000 is 10000 from entity 1 but about 4000 from entity
	 * 2, and it succeeds once entity 2 is removed. So a capac about 4000 away blocks spawning,
	 * while one about 6000 away does not.
	 */
	@Test
	void capacSpawnRuleWantsNoCapacNear() {
		StandInServer s = StandInServer.start();
		s.run("summon inka:capac 6000 64 0");
		assertEquals("entity 2 inka:capac at 0.50 64 4.50", s.run("spawn inka:capac 0 64 4"));
		assertEquals("spawn rule refused inka:capac at 4900 64 0", s.run("spawn inka:capac 4900 64 0"));
		assertEquals("spawn rule refused inka:capac at -4000 64 0", s.run("spawn inka:capac -4000 64 0"));
		s.level.m_6815_(2).m_146870_();
		assertTrue(s.run("spawn inka:capac -4000 64 0").startsWith("entity 3 inka:capac"));
	}

	/**
	 * Each renderer's simple name must be the id's path camel-cased plus Renderer, so
	 * inka:incawarrior_1 expects Incawarrior1Renderer. The quake and vibration entities expect
	 * NoopRenderer instead, and stripping Renderer before appending it keeps that name whole. The
	 * APUINTIGUI screen opened for window 5 is closed with m_91152_(null), because m_91087_
	 * returns one shared instance.
	 */
	@Test
	@SuppressWarnings({"rawtypes", "unchecked"})
	void clientSetup() {
		StandInServer s = StandInServer.start();
		Minecraft mc = Minecraft.m_91087_();
		var renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context(mc.m_167973_()));
		for (EntityType<?> t : ForgeRegistries.ENTITY_TYPES.getValues()) {
			String id = ForgeRegistries.ENTITY_TYPES.getKey(t).toString();
			if (!id.startsWith("inka:"))
				continue;
			EntityRenderer<?> r = renderers.get(t);
			assertNotNull(r, id);
			String want = id.equals("inka:quake_entity") || id.equals("inka:vibration_entity") ? "NoopRenderer" : "";
			if (want.isEmpty())
				for (String part : id.substring(5).split("_"))
					want += Character.toUpperCase(part.charAt(0)) + part.substring(1);
			assertEquals(want.replace("Renderer", "") + "Renderer", r.getClass().getSimpleName(), id);
		}
		assertFalse(mc.m_167973_().m_171103_(Modelhuaco_retrato.LAYER_LOCATION).toString().isEmpty());
		MenuScreens.m_96201_((net.minecraft.world.inventory.MenuType) InkaModMenus.APUINTIGUI.get(), mc, 5, Component.m_237113_("Apuinti"));
		assertInstanceOf(ApuintiguiScreen.class, mc.f_91080_);
		mc.m_91152_(null);
	}

	@Test
	void callsNothingMakes() {
		StandInServer s = StandInServer.start();
		Recorder.drain();
		double[] radius = {2, 4, 6};
		CircleParticle2Procedure.execute(s.level, 10, 64, 20);
		CircleParticle4Procedure.execute(s.level, 10, 64, 20);
		CircleParticle6Procedure.execute(s.level, 10, 64, 20);
		List<String> lines = Recorder.drain();
		assertEquals(75, lines.size());
		assertEquals("particle minecraft:campfire_cosy_smoke at 13.5 64.8 21.5", lines.get(0));
		for (int i = 0; i < 75; i++) {
			String[] p = lines.get(i).split(" ");
			assertEquals(radius[i / 25], Math.hypot(Double.parseDouble(p[3]) - 11.5, Double.parseDouble(p[5]) - 21.5), 1e-9, lines.get(i));
			assertEquals(64.8, Double.parseDouble(p[4]), 1e-9);
		}
		// 0.6 and 0.8 are 3/5 and 4/5, the parts of one unit vector. All-equal arguments must give
		// NaN rather than a number.
		assertEquals(0.6, CalculateVecBetPosXProcedure.execute(4, 1, 5, 1, 2, 2), 1e-12);
		assertEquals(0.8, CalculateVecBetPosYProcedure.execute(4, 1, 5, 1, 2, 2), 1e-12);
		assertEquals(-1, CalculateVecBetPosZProcedure.execute(0, 0, 0, 0, 1, 3), 1e-12);
		assertTrue(Double.isNaN(CalculateVecBetPosXProcedure.execute(1, 1, 1, 1, 1, 1)));
		// The condition is false for null, with no score, and with player_attack at 2, and true
		// once the score is set to 1.
		assertFalse(ConditionAttackHeadClavaProcedure.execute(null));
		assertFalse(ConditionAttackHeadClavaProcedure.execute(s.player));
		s.run("score player_attack 0 2");
		assertFalse(ConditionAttackHeadClavaProcedure.execute(s.player));
		s.run("score player_attack 0 1");
		assertTrue(ConditionAttackHeadClavaProcedure.execute(s.player));
	}
}

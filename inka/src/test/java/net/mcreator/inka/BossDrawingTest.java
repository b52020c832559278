/*
 * Rendering tests for the boss and its helper entities. Each test summons entities through
 * BossTest.at, sets synced values directly, and runs "render n" for the nth summoned entity. It
 * checks the text report of renderer, render types, vertex counts, layers and scales, and reads
 * bone rotations from a freshly baked ViraicochaModel.
 */
package net.mcreator.inka;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.inka.entity.*;
import net.mcreator.inka.entity.model.ViraicochaModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.StandInServer;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.cache.object.GeoBone;

class BossDrawingTest {
	/**
	 * Writes v under accessor k on e, so a test can force a synced value without running the
	 * entity's own logic.
	 */
	static <T> void set(Entity e, net.minecraft.network.syncher.EntityDataAccessor<T> k, T v) {
		e.m_20088_().m_135381_(k, v);
	}

	static GeoBone bone(String name) {
		// The tests read rotations here right after a render, and expect the values that render
		// set.
		return new ViraicochaModel().getBakedModel(new ResourceLocation("inka", "geo/viraicocha.geo.json")).bones().get(name);
	}

	static void has(String out, String... lines) {
		// Wrapping both sides in newlines makes each expected text match a whole line, not a
		// fragment. A failure message shows the missing line and the full output.
		for (String l : lines)
			assertTrue(("\n" + out + "\n").contains("\n" + l + "\n"), l + "\n" + out);
	}

	@Test
	void bossRendererDrawsLookChargingPhaseLayersAndDeathBurst() {
		StandInServer s = StandInServer.start();
		ViraicochaEntity b = BossTest.at(s, "viraicocha 0 64 6");
		// Body yaw 0, head yaw 30 and pitch 20 should give the head bone rotY 30° and rotX 20° in
		// radians, while the all bone stays at 0.
		b.m_5618_(0);
		b.m_5616_(30);
		b.m_146926_(20);
		String out = s.run("render 1");
		has(out, "renderer net.mcreator.inka.client.renderer.ViraicochaRenderer, texture inka:textures/entities/viraicocha.png, shadow 1.0",
				"render type entity_translucent inka:textures/entities/viraicocha.png: 48 vertices", "vertices: 48",
				"layers: net.mcreator.inka.entity.layer.ViraicochaLayer, net.mcreator.inka.ViraicochaLayer2");
		assertEquals(Math.toRadians(30), bone("head").getRotY(), 1e-4);
		assertEquals(Math.toRadians(20), bone("head").getRotX(), 1e-4);
		assertEquals(0, bone("all").getRotY(), 1e-6);
		set(b, ViraicochaEntity.DATA_charging, true);
		set(b, ViraicochaEntity.DATA_phase, 1);
		// In charging phase 1 at tick count 4, two extra layers of 48 vertices each bring the
		// total to 144 = 3×48. The 30° head turn shows as 15° on both the head bone and the all
		// bone.
		b.f_19797_ = 4;
		out = s.run("render 1");
		has(out, "render type energy_swirl[0.04,0.04] inka:textures/entities/viraicocha_energy_layer1.png: 48 vertices",
				"render type eyes inka:textures/entities/viraicocha_sit_state_2_glow.png: 48 vertices", "vertices: 144");
		assertEquals(Math.toRadians(15), bone("head").getRotY(), 1e-4);
		assertEquals(Math.toRadians(15), bone("all").getRotY(), 1e-4);
		assertFalse(out.contains("lightning"));
		// Death time 73 draws 207 lightning vertices and 146 draws 540. Before death, no lightning
		// is drawn at all.
		b.f_20919_ = 73;
		has(s.run("render 1"), "render type lightning: 207 vertices");
		b.f_20919_ = 146;
		has(s.run("render 1"), "render type lightning: 540 vertices");
	}

	@Test
	void helperRenderersDrawTheirModelsAndLayers() {
		StandInServer s = StandInServer.start();
		ViraicochaSunEntity sun = BossTest.at(s, "viraicocha_sun 0 70 20");
		ViraicochaMagicSquareEntity sq = BossTest.at(s, "viraicocha_magic_square 20 70 20");
		BossTest.at(s, "viraicocha_solar_shot -20 70 -20");
		// A magic square at tick count 6 with scale 10 draws 24 layer vertices on top of 24 base
		// vertices, for 48 in all.
		sq.f_19797_ = 6;
		set(sq, ViraicochaMagicSquareEntity.DATA_scale, 10);
		set(sun, ViraicochaSunEntity.DATA_isDirectionSet, true);
		has(s.run("render 1"), "layers: net.mcreator.inka.entity.layer.ViraicochaSunLayer",
				"render type entity_translucent_emissive inka:textures/entities/big_sun_glow.png: 0 vertices");
		has(s.run("render 2"), "layers: net.mcreator.inka.entity.layer.ViraicochaMagicSquareLayer",
				"render type entity_translucent_emissive inka:textures/entities/shield_viraicocha_4.png: 24 vertices", "vertices: 48");
		// Render 3 is the solar shot, the third entity summoned; it has no layers and scale 1.0.
		has(s.run("render 3"), "layers: none", "scale 1.0 x 1.0", "vertices: 24");
	}

	@Test
	void visualScalesShowInTheScaleLine() {
		StandInServer s = StandInServer.start();
		ViraicochaSunEntity sun = BossTest.at(s, "viraicocha_sun 0 70 20");
		ViraicochaSunProjectileEntity p = BossTest.at(s, "viraicocha_sun_projectile -20 70 0");
		ViraicochaSolarBeamEntity beam = BossTest.at(s, "viraicocha_solar_beam 20 70 0");
		ViraicochaMagicSquareEntity sq = BossTest.at(s, "viraicocha_magic_square 20 70 20");
		set(sq, ViraicochaMagicSquareEntity.DATA_scale, 15);
		// Render order is sun, projectile, beam, square. All four show scale 0 until the sun and
		// projectile get a direction, the beam reaches tick count 3 and the square is given a tick
		// count.
		beam.f_19797_ = 2;
		for (int i = 1; i <= 4; i++)
			has(s.run("render " + i), "scale 0.0 x 0.0");
		set(sun, ViraicochaSunEntity.DATA_isDirectionSet, true);
		set(p, ViraicochaSunProjectileEntity.DATA_isDirectionSet, true);
		beam.f_19797_ = 3;
		sq.f_19797_ = 1;
		has(s.run("render 1"), "scale 1.0 x 1.0");
		has(s.run("render 2"), "scale 0.5 x 0.5");
		has(s.run("render 3"), "scale 1.0 x 1.0");
		// The square with DATA_scale 15 at tick count 1 shows 1.5, and the projectile shows 0.5
		// once its direction is set.
		has(s.run("render 4"), "scale 1.5 x 1.5");
	}
}

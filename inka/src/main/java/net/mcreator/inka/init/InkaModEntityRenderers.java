/*
 * Tells the client how to draw each of the fourteen entity types from InkaModEntities. This runs
 * only on the client's mod bus, and every line calls get() on a RegistryObject, so the entity
 * registry must already have fired. Twelve types get their own renderer class. VIBRATION_ENTITY
 * and QUAKE_ENTITY share NoopRenderer.
 */
package net.mcreator.inka.init;

import net.mcreator.inka.client.renderer.ApuintiRenderer;
import net.mcreator.inka.client.renderer.CapacRenderer;
import net.mcreator.inka.client.renderer.HeadclavaRenderer;
import net.mcreator.inka.client.renderer.Incawarrior1Renderer;
import net.mcreator.inka.client.renderer.Incawarrior2Renderer;
import net.mcreator.inka.client.renderer.Incawarrior3Renderer;
import net.mcreator.inka.client.renderer.ViraicochaMagicSquareRenderer;
import net.mcreator.inka.client.renderer.ViraicochaRenderer;
import net.mcreator.inka.client.renderer.ViraicochaSolarBeamRenderer;
import net.mcreator.inka.client.renderer.ViraicochaSolarShotRenderer;
import net.mcreator.inka.client.renderer.ViraicochaSunProjectileRenderer;
import net.mcreator.inka.client.renderer.ViraicochaSunRenderer;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only subscriber, so the renderer classes are never loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class InkaModEntityRenderers {
	// Pairs each entity type from InkaModEntities with its renderer. A type added there without a
	// matching line here has no renderer on the client.
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The method references act as factories. The event receives them now, and each renderer
		// is only constructed later, when the client builds its renderers.
		event.registerEntityRenderer(InkaModEntities.CAPAC.get(), CapacRenderer::new);
		event.registerEntityRenderer(InkaModEntities.HEADCLAVA.get(), HeadclavaRenderer::new);
		event.registerEntityRenderer(InkaModEntities.INCAWARRIOR_1.get(), Incawarrior1Renderer::new);
		event.registerEntityRenderer(InkaModEntities.INCAWARRIOR_2.get(), Incawarrior2Renderer::new);
		event.registerEntityRenderer(InkaModEntities.INCAWARRIOR_3.get(), Incawarrior3Renderer::new);
		event.registerEntityRenderer(InkaModEntities.APUINTI.get(), ApuintiRenderer::new);
		event.registerEntityRenderer(InkaModEntities.VIRAICOCHA.get(), ViraicochaRenderer::new);
		// NoopRenderer draws nothing, so these two entity types exist and move in the world but
		// have no visible model or texture.
		event.registerEntityRenderer(InkaModEntities.VIBRATION_ENTITY.get(), NoopRenderer::new);
		event.registerEntityRenderer(InkaModEntities.QUAKE_ENTITY.get(), NoopRenderer::new);
		event.registerEntityRenderer(InkaModEntities.VIRAICOCHA_SUN.get(), ViraicochaSunRenderer::new);
		event.registerEntityRenderer(InkaModEntities.VIRAICOCHA_SUN_PROJECTILE.get(), ViraicochaSunProjectileRenderer::new);
		event.registerEntityRenderer(InkaModEntities.VIRAICOCHA_SOLAR_BEAM.get(), ViraicochaSolarBeamRenderer::new);
		event.registerEntityRenderer(InkaModEntities.VIRAICOCHA_SOLAR_SHOT.get(), ViraicochaSolarShotRenderer::new);
		// The last pairing. The lines follow the declaration order in InkaModEntities, which makes
		// a missing type easy to spot.
		event.registerEntityRenderer(InkaModEntities.VIRAICOCHA_MAGIC_SQUARE.get(), ViraicochaMagicSquareRenderer::new);
	}
}

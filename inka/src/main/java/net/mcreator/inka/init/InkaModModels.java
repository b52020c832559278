/*
 * On the client only, registers the layer definition for Modelhuaco_retrato under its
 * LAYER_LOCATION key when Forge asks for layer definitions; createBodyLayer is passed by reference
 * and called by the event.
 */
package net.mcreator.inka.init;

import net.mcreator.inka.client.model.Modelhuaco_retrato;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class InkaModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelhuaco_retrato.LAYER_LOCATION, Modelhuaco_retrato::createBodyLayer);
	}
}

/*
 * On the client, binds the apuintigui menu type to ApuintiguiScreen during client setup, so
 * opening that menu shows this screen.
 */
package net.mcreator.inka.init;

import net.mcreator.inka.client.gui.ApuintiguiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class InkaModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the binding on the main thread rather than the parallel setup thread;
		// by then the menu entry exists, so get() succeeds.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(InkaModMenus.APUINTIGUI.get(), ApuintiguiScreen::new);
		});
	}
}

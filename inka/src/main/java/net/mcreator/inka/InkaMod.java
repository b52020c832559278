package net.mcreator.inka;

import net.mcreator.inka.init.InkaModBlocks;
import net.mcreator.inka.init.InkaModEntities;
import net.mcreator.inka.init.InkaModFeatures;
import net.mcreator.inka.init.InkaModItems;
import net.mcreator.inka.init.InkaModMenus;
import net.mcreator.inka.init.InkaModParticleTypes;
import net.mcreator.inka.init.InkaModSounds;
import net.mcreator.inka.init.InkaModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class the game calls: each registry of init/ joins the mod event bus here, so its entries
 * exist once the registry events fire.
 */
@Mod("inka")
public class InkaMod {
	public static final String MODID = "inka";

	public InkaMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		InkaModSounds.REGISTRY.register(bus);
		InkaModBlocks.REGISTRY.register(bus);
		InkaModItems.REGISTRY.register(bus);
		InkaModEntities.REGISTRY.register(bus);
		InkaModTabs.REGISTRY.register(bus);
		InkaModFeatures.REGISTRY.register(bus);
		InkaModMenus.REGISTRY.register(bus);
		InkaModParticleTypes.REGISTRY.register(bus);
	}
}

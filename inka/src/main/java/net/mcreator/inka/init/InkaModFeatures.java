/*
 * Registers the two world-generation features under the "inka" namespace and leaves their
 * construction to Forge. The constructor references build each feature instance only when
 * REGISTRY's entries are created, which needs REGISTRY attached to the mod event bus.
 */
package net.mcreator.inka.init;

import net.mcreator.inka.world.features.CapachouseFeature;
import net.mcreator.inka.world.features.FortressIncaFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class InkaModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "inka");
	public static final RegistryObject<Feature<?>> CAPACHOUSE = REGISTRY.register("capachouse", CapachouseFeature::new);
	public static final RegistryObject<Feature<?>> FORTRESS_INCA = REGISTRY.register("fortress_inca", FortressIncaFeature::new);
}

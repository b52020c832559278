/*
 * Declares the mod's particle types through a Forge DeferredRegister in the "inka" namespace; here
 * that is one simple particle.
 */
package net.mcreator.inka.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InkaModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "inka");
	/**
	 * SUN_PARTICLE only resolves once REGISTRY has been registered on the mod event bus; calling
	 * get() before then fails.
	 */
	public static final RegistryObject<SimpleParticleType> SUN_PARTICLE = REGISTRY.register("sun_particle", () -> new SimpleParticleType(true));
}

// Stand-in for net.minecraft.core.particles.ParticleType, written for running the inka mod here; only what the mod uses.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	// overrideLimiter: shown even when particles are limited (the stand-in draws none)
	protected ParticleType(boolean overrideLimiter) {
	}
}

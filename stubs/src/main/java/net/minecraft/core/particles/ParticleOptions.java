// Stand-in for net.minecraft.core.particles.ParticleOptions, written for running the inka mod here; only what the mod uses.
package net.minecraft.core.particles;

import net.minecraftforge.registries.ForgeRegistries;

public interface ParticleOptions {
	ParticleType<?> m_6012_();

	default String m_5942_() {
		return String.valueOf(ForgeRegistries.PARTICLE_TYPES.getKey(m_6012_()));
	}
}

// Stand-in for net.minecraft.core.particles.ParticleTypes, written for running the inka mod here; only what the mod uses.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only these four particle types exist here, far fewer than the game registers.
 */
public class ParticleTypes {
	public static final ParticleType<BlockParticleOption> f_123794_ = register("block", new ParticleType<BlockParticleOption>(false) {
	});
	public static final SimpleParticleType f_123747_ = register("flash", new SimpleParticleType(false));
	public static final SimpleParticleType f_123777_ = register("campfire_cosy_smoke", new SimpleParticleType(true));
	public static final SimpleParticleType f_123810_ = register("end_rod", new SimpleParticleType(false));

	private static <T extends ParticleType<?>> T register(String name, T type) {
		ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(name), type);
		return type;
	}
}

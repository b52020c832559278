// Stand-in for net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}

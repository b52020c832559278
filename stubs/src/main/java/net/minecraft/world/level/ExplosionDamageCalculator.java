// Stand-in for net.minecraft.world.level.ExplosionDamageCalculator, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.level;

// the mod passes null (the default calculator); nothing else is needed
public class ExplosionDamageCalculator {
}

// Stand-in for net.minecraft.world.DifficultyInstance, written for running the inka mod here; only what the mod uses.
package net.minecraft.world;

// passed to finalizeSpawn; the mod reads nothing from it
public class DifficultyInstance {
}

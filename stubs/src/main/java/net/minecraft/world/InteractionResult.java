// Stand-in for net.minecraft.world.InteractionResult, written for running the inka mod here; only what the mod uses.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL
}

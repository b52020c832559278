// Stand-in for net.minecraft.world.InteractionHand, written for running the inka mod here; only what the mod uses.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}

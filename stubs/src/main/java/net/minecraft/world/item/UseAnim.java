// Stand-in for net.minecraft.world.item.UseAnim, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.item;

public enum UseAnim {
	NONE, EAT, BLOCK, BOW
}

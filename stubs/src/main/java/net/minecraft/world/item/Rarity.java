// Stand-in for net.minecraft.world.item.Rarity, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}

// Stand-in for net.minecraft.world.entity.EquipmentSlot, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}

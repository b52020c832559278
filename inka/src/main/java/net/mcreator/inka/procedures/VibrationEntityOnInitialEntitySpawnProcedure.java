/*
 * Turns on the same two entity flags as the quake spawn, for a new vibration entity.
 */
package net.mcreator.inka.procedures;

import net.minecraft.world.entity.Entity;

public class VibrationEntityOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20242_(true);
		entity.m_20331_(true);
	}
}

/*
 * Turns on two entity flags when a quake entity first spawns, ignoring a null entity.
 */
package net.mcreator.inka.procedures;

import net.minecraft.world.entity.Entity;

public class QuakeEntityOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20331_(true);
		entity.m_20242_(true);
	}
}

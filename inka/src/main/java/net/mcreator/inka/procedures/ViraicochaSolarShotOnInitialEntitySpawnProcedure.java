/*
 * Makes a new solar shot invulnerable, silent and gravity-free.
 */
package net.mcreator.inka.procedures;

import net.minecraft.world.entity.Entity;

public class ViraicochaSolarShotOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20331_(true);
		entity.m_20225_(true);
		entity.m_20242_(true);
	}
}

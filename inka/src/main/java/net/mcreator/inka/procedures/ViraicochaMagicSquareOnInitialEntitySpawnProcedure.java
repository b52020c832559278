/*
 * Sets three entity flags, m_20242_, m_20331_ and m_20225_, to true once; null is ignored.
 */
package net.mcreator.inka.procedures;

import net.minecraft.world.entity.Entity;

public class ViraicochaMagicSquareOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20242_(true);
		entity.m_20331_(true);
		entity.m_20225_(true);
	}
}

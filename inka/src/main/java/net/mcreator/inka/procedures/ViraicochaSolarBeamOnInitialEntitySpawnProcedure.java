/*
 * Starts a new solar beam with its expand animation and makes it gravity-free, invulnerable and
 * silent.
 */
package net.mcreator.inka.procedures;

import net.mcreator.inka.entity.ViraicochaSolarBeamEntity;
import net.minecraft.world.entity.Entity;

public class ViraicochaSolarBeamOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ViraicochaSolarBeamEntity) {
			((ViraicochaSolarBeamEntity) entity).setAnimation("laser_expand");
		}
		entity.m_20242_(true);
		entity.m_20331_(true);
		entity.m_20225_(true);
	}
}

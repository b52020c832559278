/*
 * Prepares a freshly spawned sun projectile: it sets two entity flags and, for a
 * ViraicochaSunProjectileEntity, starts the idle_expand animation.
 */
package net.mcreator.inka.procedures;

import net.mcreator.inka.entity.ViraicochaSunProjectileEntity;
import net.minecraft.world.entity.Entity;

public class ViraicochaSunProjectileOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.f_19811_ = true;
		entity.m_20242_(true);
		if (entity instanceof ViraicochaSunProjectileEntity) {
			((ViraicochaSunProjectileEntity) entity).setAnimation("idle_expand");
		}
	}
}

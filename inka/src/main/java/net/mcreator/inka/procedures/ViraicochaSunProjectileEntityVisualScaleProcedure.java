/*
 * Gives the sun projectile a scale of 0.5 once its direction-set flag is on, and 0 before that,
 * for null, or for any other entity type.
 */
package net.mcreator.inka.procedures;

import net.mcreator.inka.entity.ViraicochaSunProjectileEntity;
import net.minecraft.world.entity.Entity;

public class ViraicochaSunProjectileEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if (entity instanceof ViraicochaSunProjectileEntity animatable && animatable.m_20088_().m_135370_(ViraicochaSunProjectileEntity.DATA_isDirectionSet)) {
			return 0.5;
		}
		return 0;
	}
}

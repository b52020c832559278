/*
 * Gives the sun entity a render scale of 1 once its direction-set flag is on, and 0 before that,
 * for null, or for any other entity type.
 */
package net.mcreator.inka.procedures;

import net.mcreator.inka.entity.ViraicochaSunEntity;
import net.minecraft.world.entity.Entity;

public class ViraicochaSunEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if (entity instanceof ViraicochaSunEntity animatable && animatable.m_20088_().m_135370_(ViraicochaSunEntity.DATA_isDirectionSet)) {
			return 1;
		}
		return 0;
	}
}

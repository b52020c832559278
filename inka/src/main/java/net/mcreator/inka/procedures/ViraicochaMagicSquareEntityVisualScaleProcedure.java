/*
 * Scale is 0 until f_19797_ passes 0, then DATA_scale times 0.1, e.g. 10 gives 1.0.
 * Non-magic-square entities read 0.
 */
package net.mcreator.inka.procedures;

import net.mcreator.inka.entity.ViraicochaMagicSquareEntity;
import net.minecraft.world.entity.Entity;

public class ViraicochaMagicSquareEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if (entity.f_19797_ <= 0) {
			return 0;
		}
		return (entity instanceof ViraicochaMagicSquareEntity _datEntGetI ? _datEntGetI.m_20088_().m_135370_(ViraicochaMagicSquareEntity.DATA_scale) : 0) * 0.1;
	}
}

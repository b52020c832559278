/*
 * Hidden scale 0 while f_19797_ is 2 or less, then full scale 1.
 */
package net.mcreator.inka.procedures;

import net.minecraft.world.entity.Entity;

public class ViraicochaSolarBeamEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if (entity.f_19797_ <= 2) {
			return 0;
		}
		return 1;
	}
}

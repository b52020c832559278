/*
 * Reports whether a damage source matches one fixed damage type, and returns false for a null
 * source.
 */
package net.mcreator.inka.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;

public class QuakeEntityEntityIsHurtProcedure {
	public static boolean execute(DamageSource damagesource) {
		if (damagesource == null)
			return false;
		if (damagesource.m_276093_(DamageTypes.f_286979_)) {
			return true;
		}
		return false;
	}
}

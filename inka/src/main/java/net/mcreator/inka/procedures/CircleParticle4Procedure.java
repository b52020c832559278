/*
 * Emits 25 particles on a horizontal ring of radius 4, centered 1.5 off the given x and z, at y +
 * 0.8.
 */
package net.mcreator.inka.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.LevelAccessor;

public class CircleParticle4Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double Radius = 0;
		double Loop = 0;
		double C = 0;
		double Time = 0;
		Time = 0;
		Loop = 25;
		Radius = 4;
		C = 4;
		for (int index0 = 0; index0 < (int) (Loop); index0++) {
			// Step k uses the angle 2π·k/25, so k = 0 lands at (x + 5.5, y + 0.8, z + 1.5); the
			// trailing three arguments are zero.
			world.m_7106_(ParticleTypes.f_123777_, x + 0.5 + 1 + Math.cos((Math.PI * 2 / Loop) * Time) * Radius, y + 0.8, z + 0.5 + 1 + Math.sin((Math.PI * 2 / Loop) * Time) * C, 0, 0, 0);
			Time = Time + 1;
		}
	}
}

/*
 * Returns the Z part of the unit vector from point b to point a, which is dz divided by the
 * distance. Coincident points give 0/0, which is NaN.
 */
package net.mcreator.inka.procedures;

public class CalculateVecBetPosZProcedure {
	public static double execute(double ax, double bx, double ay, double by, double az, double bz) {
		double dz = 0;
		double dy = 0;
		double dx = 0;
		dx = ax - bx;
		dy = ay - by;
		dz = az - bz;
		return dz / Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2) + Math.pow(dz, 2));
	}
}

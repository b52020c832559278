/*
 * Returns the straight-line (Euclidean) distance between points (ax, ay, az) and (bx, by, bz). The
 * arguments are interleaved by axis.
 */
package net.mcreator.inka.procedures;

public class CalculateDistanceSqrProcedure {
	public static double execute(double ax, double bx, double ay, double by, double az, double bz) {
		double dz = 0;
		double dy = 0;
		double dx = 0;
		dx = ax - bx;
		dy = ay - by;
		dz = az - bz;
		return Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2) + Math.pow(dz, 2));
	}
}

package net.mcreator.inka.procedures;

/**
 * Parameters interleave the two points as in CalculateDistanceSqrProcedure: ax, bx, ay, by, az, bz.
 */
public class CalculatePitchSqrProcedure {
	public static double execute(double ax, double bx, double ay, double by, double az, double bz) {
		double dz = 0;
		double dy = 0;
		double dx = 0;
		dx = bx - ax;
		dy = by - ay;
		dz = bz - az;
		// Pitch in degrees that turns a toward b: negative looks up, positive looks down.
		return -Math.toDegrees(Math.atan2(dy, Math.sqrt(Math.pow(dx, 2) + Math.pow(dz, 2))));
	}
}

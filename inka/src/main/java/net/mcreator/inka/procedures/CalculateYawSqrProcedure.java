package net.mcreator.inka.procedures;

/**
 * Parameters interleave the two points as in CalculateDistanceSqrProcedure: ax, bx, then az, bz.
 */
public class CalculateYawSqrProcedure {
	public static double execute(double ax, double bx, double az, double bz) {
		double dz = 0;
		double dx = 0;
		dx = bx - ax;
		dz = bz - az;
		// Yaw in degrees that turns a toward b: 0 faces +z, 90 faces -x.
		return Math.toDegrees(Math.atan2(dz, dx)) - 90;
	}
}

package net.mcreator.inka.procedures;

public class CalculateViewVectorZProcedure {
	public static double execute(double pitch, double yaw) {
		// Z of the look vector for x-rot pitch and y-rot yaw in degrees; yaw 0 faces +z.
		return Math.cos(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch));
	}
}

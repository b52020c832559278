package net.mcreator.inka.procedures;

public class CalculateViewVectorXProcedure {
	public static double execute(double pitch, double yaw) {
		// X of the look vector for x-rot pitch and y-rot yaw in degrees; yaw 90 faces -x.
		return -Math.sin(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch));
	}
}

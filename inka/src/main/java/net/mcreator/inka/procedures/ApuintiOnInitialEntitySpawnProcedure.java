/*
 * Provides a static entry point that takes no arguments and does nothing.
 */
package net.mcreator.inka.procedures;

public class ApuintiOnInitialEntitySpawnProcedure {
	public static void execute() {
	}
}

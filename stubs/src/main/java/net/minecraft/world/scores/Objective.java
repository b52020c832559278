// Stand-in for net.minecraft.world.scores.Objective, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.scores;

// Scores are kept by the Scoreboard, keyed by this objective.
public class Objective {
	Objective() {
	}
}

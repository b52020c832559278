// Stand-in for net.minecraft.world.scores.Score, written for running the inka mod here; only what the mod uses.
package net.minecraft.world.scores;

public class Score {
	private int score;

	public int m_83400_() {
		return this.score;
	}

	public void m_83402_(int score) {
		this.score = score;
	}
}

/*
 * Returns true only when the entity's score in the "player_attack" objective is exactly 1, with
 * the entity's m_6302_ string used as the score holder.
 */
package net.mcreator.inka.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;

public class ConditionAttackHeadClavaProcedure {
	public static boolean execute(Entity entity) {
		// A null entity yields false.
		if (entity == null)
			return false;
		if (new Object() {
			public int getScore(String score, Entity entity) {
				Scoreboard scoreboard = entity.m_9236_().m_6188_();
				Objective _sco = scoreboard.m_83477_(score);
				if (_sco != null)
					return scoreboard.m_83471_(entity.m_6302_(), _sco).m_83400_();
				// A missing objective counts as 0, so the check returns false instead of throwing.
				return 0;
			}
		}.getScore("player_attack", entity) == 1) {
			return true;
		}
		return false;
	}
}

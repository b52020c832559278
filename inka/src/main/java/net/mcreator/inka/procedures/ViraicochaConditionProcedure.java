/*
 * Returns true when DATA_actionState is 0, and also for non-Viraicocha entities, which read as 0;
 * returns false for null.
 */
package net.mcreator.inka.procedures;

import net.mcreator.inka.entity.ViraicochaEntity;
import net.minecraft.world.entity.Entity;

public class ViraicochaConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof ViraicochaEntity _datEntGetI ? _datEntGetI.m_20088_().m_135370_(ViraicochaEntity.DATA_actionState) : 0) == 0;
	}
}

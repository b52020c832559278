/*
 * Returns true when the entity's synced action state is 0. Any entity that is not a Headclava also
 * counts as 0, and null returns false.
 */
package net.mcreator.inka.procedures;

import net.mcreator.inka.entity.HeadclavaEntity;
import net.minecraft.world.entity.Entity;

public class HeadClavaConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof HeadclavaEntity _datEntI ? _datEntI.m_20088_().m_135370_(HeadclavaEntity.DATA_actionState) : 0) == 0;
	}
}

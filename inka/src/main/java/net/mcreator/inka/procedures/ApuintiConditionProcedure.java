package net.mcreator.inka.procedures;

import net.minecraft.world.entity.Entity;

public class ApuintiConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A value of 0 counts as not sitting.
		if (entity.getPersistentData().m_128459_("apuinti_sit") == 0) {
			return true;
		}
		return false;
	}
}

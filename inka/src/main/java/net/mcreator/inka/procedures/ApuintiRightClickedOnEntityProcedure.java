package net.mcreator.inka.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class ApuintiRightClickedOnEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Only the owner can toggle. Non-tamable entities yield null, which never equals the
		// non-null source.
		if ((entity instanceof TamableAnimal _tamIsEnt ? _tamIsEnt.m_269323_() : null) == sourceentity) {
			// Sneaking toggles the flag: 0 becomes 1 and the entity sits, any other value resets
			// to 0. The flag lives in the entity's own data.
			if (sourceentity.m_6144_() && entity.getPersistentData().m_128459_("apuinti_sit") == 0) {
				entity.getPersistentData().m_128347_("apuinti_sit", 1);
				entity.m_20260_(true);
			} else if (sourceentity.m_6144_()) {
				entity.getPersistentData().m_128347_("apuinti_sit", 0);
				entity.m_20260_(false);
			}
		}
	}
}

/*
 * Drives the Viraicocha per call. When m_5776_ is false it runs attack picking, then action
 * handling, and every 40 values of f_19797_ checks phase. On either side it passes
 * DATA_currentAnimation to setAnimation.
 */
package net.mcreator.inka.procedures;

import net.mcreator.inka.entity.ViraicochaEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ViraicochaOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			ViraicochaAttackTriggerProcedureProcedure.execute(world, x, y, z, entity);
			// Runs after the trigger, so a move picked on this call is already visible to it.
			ViraicochaActionProcedureProcedure.execute(world, x, y, z, entity);
			if (entity.f_19797_ % 40 == 0) {
				if ((entity instanceof ViraicochaEntity _datEntGetI ? _datEntGetI.m_20088_().m_135370_(ViraicochaEntity.DATA_phase) : 0) == 0) {
					// Switches phase when m_21223_ is at most half of m_21233_, e.g. 100 or less
					// for a maximum of 200. The check runs only on multiples of 40.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.5) >= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) {
						// While state 10 runs, the switch waits for the next multiple of 40.
						if (!((entity instanceof ViraicochaEntity _datEntGetI ? _datEntGetI.m_20088_().m_135370_(ViraicochaEntity.DATA_actionState) : 0) == 10)) {
							if (entity instanceof ViraicochaEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_phase, 1);
							if (entity instanceof ViraicochaEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ViraicochaEntity.DATA_actionState, 0);
							// Resets state, both counters and DATA_charging, so phase 1 starts
							// idle with no leftover action.
							entity.getPersistentData().m_128347_("actionProgress", 0);
							entity.getPersistentData().m_128347_("actionTicks", 0);
							if (entity instanceof ViraicochaEntity _datEntSetL)
								_datEntSetL.m_20088_().m_135381_(ViraicochaEntity.DATA_charging, false);
						}
					}
				}
				// This runs after the switch in the same check, so the texture changes on the
				// switching call and is set again every 40 after.
				if ((entity instanceof ViraicochaEntity _datEntGetI ? _datEntGetI.m_20088_().m_135370_(ViraicochaEntity.DATA_phase) : 0) == 1) {
					if (entity instanceof ViraicochaEntity _modelEntity) {
						_modelEntity.setTexture("viraicocha_sit_state_2");
					}
				}
			}
		}
		// This is outside the side check, so both sides apply the current animation name on every
		// call.
		if (entity instanceof ViraicochaEntity) {
			((ViraicochaEntity) entity).setAnimation((entity instanceof ViraicochaEntity _datEntGetS ? _datEntGetS.m_20088_().m_135370_(ViraicochaEntity.DATA_currentAnimation) : ""));
		}
	}
}
